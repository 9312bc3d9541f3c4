/** Stand-in for Minecraft 1.21.1 nbt.NbtList (intermediary class_2499). */
package net.minecraft;

public class class_2499 implements class_2520 {
    public class_2487 method_10602(int p0) { return null; } // getCompound
    public java.lang.String method_10608(int p0) { return null; } // getString
}
