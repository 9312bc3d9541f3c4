/** Stand-in for Minecraft 1.21.1 network.codec.PacketCodec (intermediary class_9139). */
package net.minecraft;

public interface class_9139<B, V> {
    static class_9139 method_56434(class_9139 p0, java.util.function.Function p1, java.util.function.Function p2) { return null; } // tuple
    static class_9139 method_56435(class_9139 p0, java.util.function.Function p1, class_9139 p2, java.util.function.Function p3, java.util.function.BiFunction p4) { return null; } // tuple
    static class_9139 method_56436(class_9139 p0, java.util.function.Function p1, class_9139 p2, java.util.function.Function p3, class_9139 p4, java.util.function.Function p5, com.mojang.datafixers.util.Function3 p6) { return null; } // tuple
}
