/** Stand-in for Minecraft 1.21.1 client.model.ModelData (intermediary class_5609). */
package net.minecraft;

public class class_5609 {
    public class_5610 method_32111() { return null; } // getRoot
}
