/*
 * A BasePedestalBlock paired with HeatranPedestalBlockEntity. Clicks run the inherited handler,
 * which first offers the held stack to that entity's handleSpecialAction and otherwise falls back
 * to displaying an item.
 */
package github.jorgaomc.blocks;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.blocks.entity.HeatranPedestalBlockEntity;

import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class HeatranPedestalBlock extends BasePedestalBlock {

    /**
     * Made by method_54094 from the settings constructor. method_53969 hands it back for every
     * instance.
     */
    public static final MapCodec<HeatranPedestalBlock> CODEC = method_54094(HeatranPedestalBlock::new);

    public HeatranPedestalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new HeatranPedestalBlockEntity(pos, state);
    }
}
