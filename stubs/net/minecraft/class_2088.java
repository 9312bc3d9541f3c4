/** Stand-in for Minecraft 1.21.1 FixedBiomeSource (intermediary class_2088): one biome everywhere. */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public class class_2088 extends class_1966 {
    /** {@code {"biome": "namespace:path"}}. */
    @SuppressWarnings("unchecked")
    public static final MapCodec<class_2088> CODEC = Codec.STRING.<class_2088>xmap(
            id -> new class_2088((class_5321<class_1959>) class_5321.method_29179(class_7924.field_41236, class_2960.method_60654(id))),
            source -> String.valueOf(source.biome.method_29177())).fieldOf("biome");

    private final class_5321<class_1959> biome;

    public class_2088(class_5321<class_1959> biome) {
        this.biome = biome;
    }

    /** The key of the one biome. */
    public class_5321<class_1959> getBiome() { return biome; }

    @Override
    protected MapCodec<? extends class_1966> method_28442() { return CODEC; }
}
