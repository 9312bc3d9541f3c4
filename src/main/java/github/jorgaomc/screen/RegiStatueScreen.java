/*
 * Client screen offering one button per RegiType value, stacked in a centered column. Pressing a
 * button sends RegiStatueUpdatePacket with the stored pos and the chosen type, then calls
 * method_25419. The button for the statue's current type is disabled, so only a change of type can
 * be requested.
 */
package github.jorgaomc.screen;

import github.jorgaomc.blocks.RegiStatueBlock;
import github.jorgaomc.network.RegiStatueUpdatePacket;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class RegiStatueScreen extends class_437 {
    private final class_2338 pos;
    private final RegiStatueBlock.RegiType currentType;

    public RegiStatueScreen(class_2338 pos, RegiStatueBlock.RegiType currentType) {
        super(class_2561.method_43470("Regi Statue"));
        this.pos = pos;
        this.currentType = currentType;

        System.out.println("CLIENT: Creating screen for type: " + currentType + " at pos: " + pos);
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int buttonWidth = 120;
        int buttonHeight = 20;
        // The column starts half a button left of center and three button heights above center; a
        // 320-wide screen gives startX 160 - 60 = 100.
        int startX = this.field_22789 / 2 - buttonWidth / 2;
        int startY = this.field_22790 / 2 - buttonHeight * 3;

        RegiStatueBlock.RegiType[] types = RegiStatueBlock.RegiType.values();

        for (int i = 0; i < types.length; i++) {
            RegiStatueBlock.RegiType type = types[i];

            int x = startX;
            // Rows are 25 apart (20 height plus a 5 gap), so button i sits at startY + 25i; the
            // third button (i = 2) is 50 below the first.
            int y = startY + i * (buttonHeight + 5);

            class_4185 button = class_4185.method_46430(class_2561.method_43470(type.getDisplayName()), btn -> {
                System.out.println("CLIENT: Button clicked for type: " + type);
                System.out.println("CLIENT: Current type is: " + currentType);

                // Send type change to server
                RegiStatueUpdatePacket.send(pos, type);
                this.method_25419();
            }).method_46434(x, y, buttonWidth, buttonHeight).method_46431();

            // Disable current type
            if (type == currentType) {
                button.field_22763 = false;
                System.out.println("CLIENT: Disabling button for current type: " + type);
            }

            this.method_37063(button);
        }
    }

    @Override
    public boolean method_25421() {
        return false; // Don't pause the game
    }
}
