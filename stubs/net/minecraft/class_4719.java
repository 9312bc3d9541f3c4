/** Stand-in for Minecraft 1.21.1 block.WoodType (intermediary class_4719). */
package net.minecraft;

public class class_4719 {
    public static class_4719 method_24027(class_4719 p0) { return null; } // register
    public static class_4719 field_21676; // OAK
}
