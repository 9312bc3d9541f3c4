/** Stand-in for Minecraft 1.21.1 WorldSavePath (intermediary class_5218). */
package net.minecraft;

public final class class_5218 {
    public static final class_5218 field_24188 = new class_5218("."); // ROOT
    private final String relativePath;

    /**
     * Public here, while Minecraft keeps this constructor private.
     */
    public class_5218(String relativePath) { this.relativePath = relativePath; }

    public String method_27423() { return relativePath; } // getRelativePath
    @Override public String toString() { return "/" + relativePath; }
}
