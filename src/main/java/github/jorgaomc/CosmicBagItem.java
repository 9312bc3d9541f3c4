/*
 * Right-clicking the bag, when world.field_9236 is false, prints the player's collection progress
 * to that player. It reads a per-type count map from FootprintTracker and sends one line for each
 * FootprintType against FootprintTracker.GOAL, or a single "empty" line when there is no data. The
 * use always returns the held stack unchanged, so nothing is consumed. The tooltip puts one
 * translated line ahead of the default ones.
 */
package github.jorgaomc;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import github.jorgaomc.FootprintTracker.FootprintType;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class CosmicBagItem extends class_1792 {

    public CosmicBagItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // Display cosmic catalyst contents
            displayFootprintProgress(player);
        }

        // Returned in both branches, so using the bag never changes the stack.
        return class_1271.method_22427(stack);
    }

    private void displayFootprintProgress(class_1657 player) {
        // Get the player's UUID
        UUID playerUUID = player.method_5667();

        // Get the footprint progress from the FootprintTracker
        Map<FootprintType, Integer> playerProgress =
                FootprintTracker.getPlayerProgress(playerUUID, player.method_37908());

        // If no progress is found, show a default message
        if (playerProgress == null || playerProgress.isEmpty()) {
            // A null map and an empty map are treated alike; types missing from a non-empty map
            // are shown as 0 further down.
            player.method_7353(
                    class_2561.method_43470("Your Cosmic Catalyst is empty. Find cosmic dust to fill it!")
                            .method_27692(class_124.field_1076),
                    false
            );
            return;
        }

        // Display a header
        player.method_7353(
                class_2561.method_43470("✧ Your Cosmic Dust / Footprint Collection Status ✧")
                        .method_27695(class_124.field_1065, class_124.field_1067),
                false
        );

        // Display cosmic dust progress (more detailed)
        FootprintType cosmicType = FootprintType.COSMIC_DUST;
        // Cosmic dust is printed first, in its own colour and counted in particles; a map holding
        // only COSMIC_DUST=3 prints 3 here and 0 for every other type below.
        int cosmicProgress = playerProgress.getOrDefault(cosmicType, 0);
        player.method_7353(
                class_2561.method_43470(" • " + cosmicType.getDisplayName() + ": " + cosmicProgress + "/" + FootprintTracker.GOAL + " particles")
                        .method_27692(class_124.field_1076),
                false
        );

        // Display other footprint types
        for (FootprintType type : FootprintType.values()) {
            // The other types follow enum declaration order, and cosmic dust is skipped so it
            // appears only once.
            if (type != FootprintType.COSMIC_DUST) {
                int progress = playerProgress.getOrDefault(type, 0);
                player.method_7353(
                        class_2561.method_43470(" • " + type.getDisplayName() + ": " + progress + "/" + FootprintTracker.GOAL + " footprints")
                                .method_27692(class_124.field_1075),
                        false
                );
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.legendarymonuments.cosmic_bag.tooltip.1")
                .method_27692(class_124.field_1076));
        // The custom line is added before super, so it sits above the default tooltip lines.
        super.method_7851(stack, context, tooltip, type);
    }
}
