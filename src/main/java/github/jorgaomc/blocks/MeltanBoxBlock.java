/*
 * A block with a block entity whose use handler forwards to MeltanBoxBlockEntity.summon, but only
 * when the world is a class_3218 and the entity at pos is a MeltanBoxBlockEntity. Any rule about
 * repeat use lives in that entity's summon method, not here.
 */
package github.jorgaomc.blocks;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.blocks.entity.MeltanBoxBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A click summons Meltan above the box, once per player.
 */
public class MeltanBoxBlock extends class_2237 {
    public static final MapCodec<MeltanBoxBlock> CODEC = method_54094(MeltanBoxBlock::new);

    public MeltanBoxBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Returns class_2464.field_11458 for every state, as the pedestal and sanctuary blocks
        // also do.
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MeltanBoxBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Both pattern checks must pass. A class_3218 without the expected entity at pos silently
        // does nothing.
        if (world instanceof class_3218 serverWorld && world.method_8321(pos) instanceof MeltanBoxBlockEntity box) {
            box.summon(serverWorld, player);
        }
        // Returns field_5812 in every case, including on the client and when no summon was
        // attempted, so all three cases report the same result.
        return class_1269.field_5812;
    }
}
