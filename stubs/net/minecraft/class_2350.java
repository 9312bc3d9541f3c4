/** Stand-in for Minecraft 1.21.1 util.math.Direction (intermediary class_2350). */
package net.minecraft;

public enum class_2350 {
    field_11034 /* EAST */, field_11035 /* SOUTH */, field_11036 /* UP */, field_11039 /* WEST */, field_11043 /* NORTH */;
    public class_2350 method_10153() { return null; } // getOpposite
}
