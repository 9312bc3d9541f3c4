/** Stand-in for Minecraft 1.21.1 ConfiguredFeature (intermediary class_2975): a feature with its config. */
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F feature, FC config) {
    /**
     * Host-facing: reads {@code {"type": featureId, "config": {...}}}; the type names a feature in the
     * feature registry, whose config codec reads the config.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<class_2975<?, ?>> CODEC = Codec.STRING.<class_2975<?, ?>>dispatch("type",
            configured -> String.valueOf(class_7923.field_41144.method_10221(configured.feature())),
            type -> {
                class_3031 feature = (class_3031) class_7923.field_41144.method_10223(class_2960.method_60654(type));
                // An unknown type gives a null codec here, where Minecraft's registry codec
                // returns an unknown-id error.
                return feature == null ? null : feature.method_28627();
            });

    /** Runs the feature at {@code origin}; true when it placed something. */
    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) { // generate
        return feature.method_13151(new class_5821<>(Optional.of(this), world, generator, random, origin, config));
    }
}
