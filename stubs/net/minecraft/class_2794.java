/** Stand-in for Minecraft 1.21.1 ChunkGenerator (intermediary class_2794). */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public abstract class class_2794 {
    /**
     * Host-facing: reads a dimension's {@code generator} object; its {@code type} names the map codec registered
     * under that id in the chunk-generator registry (class_7923.field_41157).
     */
    public static final Codec<class_2794> CODEC = Codec.STRING.<class_2794>dispatch("type",
            generator -> String.valueOf(class_7923.field_41157.method_10221(generator.method_28506())),
            type -> class_7923.field_41157.method_10223(class_2960.method_60654(type)));

    protected final class_1966 field_12761; // biomeSource

    public class_2794(class_1966 biomeSource) {
        this.field_12761 = biomeSource;
    }

    public class_1966 method_12098() { return field_12761; } // getBiomeSource

    public abstract MapCodec<? extends class_2794> method_28506(); // getCodec

    public abstract void method_12108(class_3233 chunkRegion, long seed, class_7138 noiseConfig, class_4543 biomeAccess, class_5138 structureAccessor, class_2791 chunk, class_2893.class_2894 carverStep); // carve

    public abstract void method_12110(class_3233 region, class_5138 structures, class_7138 noiseConfig, class_2791 chunk); // buildSurface

    public abstract void method_12107(class_3233 region); // populateEntities

    public abstract int method_12104(); // getWorldHeight

    public abstract CompletableFuture<class_2791> method_12088(class_6748 blender, class_7138 noiseConfig, class_5138 structureAccessor, class_2791 chunk); // populateNoise

    public abstract int method_16398(); // getSeaLevel

    public abstract int method_33730(); // getMinimumY

    public abstract int method_16397(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noiseConfig); // getHeight

    public abstract class_4966 method_26261(int x, int z, class_5539 world, class_7138 noiseConfig); // getColumnSample

    public abstract void method_40450(List<String> text, class_7138 noiseConfig, class_2338 pos); // getDebugHudText
}
