package github.jorgaomc.blocks.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * Plain display pedestal: no special action, so BasePedestalBlock puts items on it and hands them
 * back.
 */
public class PedestalBlockEntity extends BasePedestalBlockEntity {

    /**
     * It has one slot from the base constructor, and handleSpecialAction stays false.
     */
    public PedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PEDESTAL_BE, pos, state);
    }
}
