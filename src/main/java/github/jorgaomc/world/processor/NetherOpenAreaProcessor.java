/*
 * Structure processor that drops template air wherever the world already has a solid block at the
 * target. A placed structure therefore keeps existing rock instead of hollowing it out, and every
 * other entry passes through unchanged. It is a stateless singleton with a unit codec, registered
 * under legendarymonuments:nether_open_area.
 */
package github.jorgaomc.world.processor;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_4538;
import net.minecraft.class_7923;

/**
 * Leaves out template air where it would carve into the Nether's solid blocks.
 */
public class NetherOpenAreaProcessor extends class_3491 {
    public static final NetherOpenAreaProcessor INSTANCE = new NetherOpenAreaProcessor();
    public static final MapCodec<NetherOpenAreaProcessor> CODEC = MapCodec.unit(() -> INSTANCE);
    /**
     * Set by register; method_16772 returns null until then.
     */
    public static class_3828<NetherOpenAreaProcessor> TYPE;

    public static void register() {
        TYPE = class_2378.method_10230(class_7923.field_41161,
                class_2960.method_60655("legendarymonuments", "nether_open_area"), () -> CODEC);
        LegendaryMonuments.LOGGER.info("Registered Nether open area structure processor");
    }

    @Override
    public class_3499.class_3501 method_15110(class_4538 world, class_2338 pos, class_2338 pivot,
                                              class_3499.class_3501 original, class_3499.class_3501 current, class_3492 data) {
        // Only air entries are checked. When the world block at the entry's position is not air
        // and is solid there, returning null removes the entry, so the world block stays.
        if (current.comp_1342().method_26215()) {
            class_2680 existing = world.method_8320(current.comp_1341());
            if (!existing.method_26215() && existing.method_26212(world, current.comp_1341())) {
                return null;
            }
        }
        return current;
    }

    @Override
    protected class_3828<?> method_16772() {
        return TYPE;
    }
}
