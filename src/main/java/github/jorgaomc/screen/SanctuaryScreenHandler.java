/*
 * Slotless screen handler that remembers which sanctuary position it was opened for;
 * getSanctuaryPos hands that position back to whatever uses the handler.
 */
package github.jorgaomc.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3917;

public class SanctuaryScreenHandler extends class_1703 {

    /**
     * Not assigned here; it must be set before any constructor runs, since it is passed to super
     * as the handler type.
     */
    public static class_3917<SanctuaryScreenHandler> SANCTUARY_SCREEN_HANDLER;

    private final class_2338 sanctuaryPos;

    public SanctuaryScreenHandler(int syncId, class_1661 playerInventory) {
        // Without a position, class_2338.field_10980 is stored.
        this(syncId, playerInventory, class_2338.field_10980);
    }

    public SanctuaryScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        super(SANCTUARY_SCREEN_HANDLER, syncId);
        this.sanctuaryPos = pos;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Stays usable only while the player passes method_7337, the same check the update
        // packet's receiver applies.
        return player.method_7337();
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    public class_2338 getSanctuaryPos() {
        return sanctuaryPos;
    }
}
