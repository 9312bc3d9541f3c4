/** Stand-in for Minecraft 1.21.1 util.StringIdentifiable (intermediary class_3542). */
package net.minecraft;

public interface class_3542 {
    default java.lang.String method_15434() { return null; } // asString
}
