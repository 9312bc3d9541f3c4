/** Stand-in for Minecraft 1.21.1 util.UseAction (intermediary class_1839). */
package net.minecraft;

public enum class_1839 {
    field_8949 /* BLOCK */, field_8953 /* BOW */;
}
