/*
 * Slotless screen handler for the phone screen: it holds no items, never rejects the player, and
 * shift-click returns the empty stack, so nothing moves.
 */
package github.jorgaomc.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

public class ArcPhoneScreenHandler extends class_1703 {

    public ArcPhoneScreenHandler(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlers.ARC_PHONE_SCREEN_HANDLER, syncId);
        // No slots needed for this screen
    }

    /**
     * The buffer variant ignores buf and delegates to the two-argument form.
     */
    public ArcPhoneScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        this(syncId, playerInventory);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true; // Anyone can use the phone
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037; // No items to move
    }
}
