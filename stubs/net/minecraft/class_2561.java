/** Stand-in for Minecraft 1.21.1 text.Text (intermediary class_2561). */
package net.minecraft;

public interface class_2561 {
    static class_2561 method_30163(java.lang.String p0) { return null; } // of
    static class_5250 method_43469(java.lang.String p0, java.lang.Object[] p1) { return null; } // translatable
    static class_5250 method_43470(java.lang.String p0) { return null; } // literal
    static class_5250 method_43471(java.lang.String p0) { return null; } // translatable
    static class_5250 method_43473() { return null; } // empty
}
