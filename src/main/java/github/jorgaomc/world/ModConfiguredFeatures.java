/*
 * Holds registry keys for five configured features in the legendarymonuments namespace. The keys
 * only name entries; none of them creates or registers a feature.
 */
package github.jorgaomc.world;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModConfiguredFeatures {
    public static final class_5321<class_2975<?, ?>> ANCIENT_RUBBLE_ORE_KEY = registerKey("ancient_rubble_ore");
    public static final class_5321<class_2975<?, ?>> GALAR_PARTICLE_ORE_KEY = registerKey("galar_particle_ore");
    public static final class_5321<class_2975<?, ?>> DEEPSLATE_GALAR_PARTICLE_ORE_KEY = registerKey("deepslate_galar_particle_ore");
    public static final class_5321<class_2975<?, ?>> DISTORTION_TREE_KEY = registerKey("distortion_tree");
    public static final class_5321<class_2975<?, ?>> MINI_MOUNTAIN_KEY = registerKey("mini_mountain");

    /**
     * Builds a key in the configured-feature registry from the mod namespace and the given name.
     * Two calls with the same name give equal keys.
     */
    private static class_5321<class_2975<?, ?>> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41239, class_2960.method_60655("legendarymonuments", name));
    }
}
