/** Stand-in for Minecraft 1.21.1 util.Util (intermediary class_156). */
package net.minecraft;

public class class_156 {
    public static class_156.class_158 method_668() { return null; } // getOperatingSystem
    public static enum class_158 {
        ;
        public void method_670(java.lang.String p0) {  } // open
    }
}
