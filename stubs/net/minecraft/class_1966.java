/** Stand-in for Minecraft 1.21.1 BiomeSource (intermediary class_1966). */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1966 {
    /** Host-facing: biome source map codecs by type id ("minecraft:fixed" is built in). */
    public static final Map<String, MapCodec<? extends class_1966>> TYPES = new LinkedHashMap<>();

    /** Reads a {@code {"type": id, ...}} object through the codec registered in {@link #TYPES}. */
    public static final Codec<class_1966> field_24713 = Codec.STRING.dispatch("type", // CODEC
            source -> TYPES.entrySet().stream().filter(e -> e.getValue() == source.method_28442()).map(Map.Entry::getKey).findFirst().orElse("?"),
            type -> TYPES.get(type.contains(":") ? type : "minecraft:" + type));

    static {
        TYPES.put("minecraft:fixed", class_2088.CODEC);
    }

    protected abstract MapCodec<? extends class_1966> method_28442(); // getCodec
}
