/*
 * Pedestal block that builds its codec from its own settings constructor and gives each placed
 * instance a new PalkiaPedestalBlockEntity at that position; other behaviour comes from
 * BasePedestalBlock.
 */
package github.jorgaomc.blocks;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.blocks.entity.PalkiaPedestalBlockEntity;

import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class PalkiaPedestalBlock extends BasePedestalBlock {
    /**
     * One shared codec built by passing the settings constructor to method_54094; method_53969
     * returns this instance.
     */
    public static final MapCodec<PalkiaPedestalBlock> CODEC = method_54094(PalkiaPedestalBlock::new);
    public PalkiaPedestalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }


    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PalkiaPedestalBlockEntity(pos, state);
    }
}
