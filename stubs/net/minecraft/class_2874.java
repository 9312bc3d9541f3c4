/** Stand-in for Minecraft 1.21.1 DimensionType (intermediary class_2874): the few settings a dimension_type file gives a world. */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Missing fields take defaults here; Minecraft's codec requires min_y, height and has_ceiling.
 */
public record class_2874(int minY, int height, boolean hasCeiling, String effects) {
    /** Reads {@code min_y}, {@code height}, {@code has_ceiling} and {@code effects} of a dimension_type JSON. */
    public static final Codec<class_2874> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.optionalFieldOf("min_y", -64).forGetter(class_2874::minY),
            Codec.INT.optionalFieldOf("height", 384).forGetter(class_2874::height),
            Codec.BOOL.optionalFieldOf("has_ceiling", false).forGetter(class_2874::hasCeiling),
            Codec.STRING.optionalFieldOf("effects", "minecraft:overworld").forGetter(class_2874::effects)
    ).apply(instance, class_2874::new));
}
