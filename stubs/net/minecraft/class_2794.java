/** Stand-in for Minecraft 1.21.1 world.gen.chunk.ChunkGenerator (intermediary class_2794). */
package net.minecraft;

public abstract class class_2794 {
    public java.util.concurrent.CompletableFuture method_12088(class_6748 p0, class_7138 p1, class_5138 p2, class_2791 p3) { return null; } // populateNoise
    public int method_12104() { return 0; } // getWorldHeight
    public void method_12107(class_3233 p0) {  } // populateEntities
    public void method_12108(class_3233 p0, long p1, class_7138 p2, class_4543 p3, class_5138 p4, class_2791 p5, class_2893.class_2894 p6) {  } // carve
    public void method_12110(class_3233 p0, class_5138 p1, class_7138 p2, class_2791 p3) {  } // buildSurface
    public int method_16397(int p0, int p1, class_2902.class_2903 p2, class_5539 p3, class_7138 p4) { return 0; } // getHeight
    public int method_16398() { return 0; } // getSeaLevel
    public class_4966 method_26261(int p0, int p1, class_5539 p2, class_7138 p3) { return null; } // getColumnSample
    public com.mojang.serialization.MapCodec method_28506() { return null; } // getCodec
    public int method_33730() { return 0; } // getMinimumY
    public void method_40450(java.util.List p0, class_7138 p1, class_2338 p2) {  } // getDebugHudText
    public class_1966 field_12761; // biomeSource
}
