/** Stand-in for Minecraft 1.21.1 StringVisitable (intermediary class_5348): something that reads as plain text. */
package net.minecraft;

public interface class_5348 {
    String getString();

    /** plain(text) */
    static class_5348 method_29430(String text) { return () -> text; }
}
