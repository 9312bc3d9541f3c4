/** Stand-in for Minecraft 1.21.1 WoodType (intermediary class_4719): a named wood with its block set. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_4719(String name, class_8177 setType) {
    private static final Map<String, class_4719> VALUES = new LinkedHashMap<>();
    public static final class_4719 field_21676 = method_24027(new class_4719("oak", class_8177.field_42823)); // OAK

    /** Adds the type to the known wood types (by name) and returns it. */
    public static class_4719 method_24027(class_4719 type) { // register
        VALUES.put(type.name(), type);
        return type;
    }
    public static java.util.stream.Stream<class_4719> method_24026() { return VALUES.values().stream(); } // stream
}
