/** Stand-in for Minecraft 1.21.1 world.gen.feature.DefaultFeatureConfig (intermediary class_3111). */
package net.minecraft;

public class class_3111 implements class_3037 {
    public static com.mojang.serialization.Codec field_24893; // CODEC
    public static class_3111 field_24894; // INSTANCE
}
