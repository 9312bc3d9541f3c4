/** Stand-in for Minecraft 1.21.1 util.math.BlockPos (intermediary class_2338). */
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338 method_10067() { return null; } // west
    public class_2338 method_10069(int p0, int p1, int p2) { return null; } // add
    public class_2338 method_10072() { return null; } // south
    public class_2338 method_10074() { return null; } // down
    public class_2338 method_10078() { return null; } // east
    public class_2338 method_10079(class_2350 p0, int p1) { return null; } // offset
    public class_2338 method_10084() { return null; } // up
    public class_2338 method_10086(int p0) { return null; } // up
    public class_2338 method_10087(int p0) { return null; } // down
    public class_2338 method_10095() { return null; } // north
    public class_243 method_46558() { return null; } // toCenterPos
    public static class_2338 field_10980; // ORIGIN
    public static class_9139 field_48404; // PACKET_CODEC
    public static class class_2339 extends class_2338 {
        public class_2338.class_2339 method_10100(int p0, int p1, int p2) { return null; } // move
    }
}
