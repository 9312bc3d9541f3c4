/** Stand-in for Minecraft 1.21.1 WorldView (intermediary class_4538). There is no light engine: light is sky light plus block luminance. */
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8608(); // isClient
    class_5455 method_30349(); // getRegistryManager

    default boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); } // isAir

    /** 15 where no opaque block is above; else the luminance of the block itself. */
    default int method_22339(class_2338 pos) { // getLightLevel
        int light = method_8320(pos).method_26213();
        for (int y = pos.method_10264() + 1; y < method_31600(); y++) {
            class_2680 s = method_8320(new class_2338(pos.method_10263(), y, pos.method_10260()));
            if (!s.method_26215() && s.method_26204().method_54095().opaque) return light;
        }
        return 15;
    }

    /** One above the highest block in the column that the heightmap type counts. */
    default int method_8624(class_2902.class_2903 heightmap, int x, int z) { // getTopY
        for (int y = method_31600() - 1; y >= method_31607(); y--)
            if (heightmap.method_16402().test(method_8320(new class_2338(x, y, z)))) return y + 1;
        return method_31607();
    }
    default class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) { // getTopPosition
        return new class_2338(pos.method_10263(), method_8624(heightmap, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }
}
