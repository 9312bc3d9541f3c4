/*
 * Standing sign block whose only override makes each placed instance carry a
 * DistortionSignBlockEntity, like the hanging and wall variants, while wood type and settings go
 * straight to the superclass constructor.
 */
package github.jorgaomc.blocks.sign;

import github.jorgaomc.DistortionSignBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2508;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4719;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class DistortionSignBlock extends class_2508 {
    public DistortionSignBlock(class_4719 woodType, class_4970.class_2251 settings) {
        super(woodType, settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DistortionSignBlockEntity(pos, state);
    }
}
