/** Stand-in for Minecraft 1.21.1 Feature (intermediary class_3031). Instances are registered in the feature registry. */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public abstract class class_3031<FC extends class_3037> {
    private final Codec<FC> configCodec;

    public class_3031(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    public Codec<FC> getConfigCodec() { return configCodec; }

    /** Reads a configured feature's {@code config} field with this feature's config codec. */
    public MapCodec<class_2975<FC, class_3031<FC>>> method_28627() { // getCodec
        return configCodec.fieldOf("config").xmap(config -> new class_2975<>(this, config), class_2975::config);
    }

    public abstract boolean method_13151(class_5821<FC> context); // generate
}
