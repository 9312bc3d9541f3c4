/** Stand-in for Minecraft 1.21.1 DoubleBlockHalf (intermediary class_2756). */
package net.minecraft;

public enum class_2756 implements class_3542 {
    field_12609("upper"), // UPPER
    field_12607("lower"); // LOWER

    private final String name;
    class_2756(String name) { this.name = name; }
    @Override public String method_15434() { return name; }
    @Override public String toString() { return name; }
}
