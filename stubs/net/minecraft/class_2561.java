/** Stand-in for Minecraft 1.21.1 Text (intermediary class_2561). getString() gives the plain text; a translatable text gives its key (args follow in brackets). */
package net.minecraft;

import java.util.List;

public interface class_2561 extends class_5348 {
    List<class_2561> method_10855(); // getSiblings
    class_5250 method_27662(); // copyContentOnly

    default class_5250 method_27661() { // copy
        class_5250 t = method_27662();
        for (class_2561 s : method_10855()) t.method_10852(s);
        return t;
    }

    static class_2561 method_30163(String text) { return text != null ? method_43470(text) : method_43473(); } // of
    static class_5250 method_43470(String text) { return class_5250.literal(text); } // literal
    static class_5250 method_43471(String key) { return class_5250.translatable(key, null, new Object[0]); } // translatable
    static class_5250 method_43469(String key, Object... args) { return class_5250.translatable(key, null, args); } // translatable
    static class_5250 method_48321(String key, String fallback) { return class_5250.translatable(key, fallback, new Object[0]); } // translatableWithFallback
    static class_5250 method_43473() { return class_5250.literal(""); } // empty
}
