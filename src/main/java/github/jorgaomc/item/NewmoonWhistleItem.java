package github.jorgaomc.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * Summons Darkrai (level 70, 2% shiny) in front of the player; the whistle is used up on success.
 */
public class NewmoonWhistleItem extends class_1792 {

    public NewmoonWhistleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // Same flow as the Fullmoon Whistle with Darkrai and squid ink particles; consumed only
        // after a successful server-side spawn.
        return FullmoonWhistleItem.use(world, player, hand, "darkrai", "Darkrai", "The Newmoon Whistle echoes in the dark! ", "minecraft:squid_ink");
    }
}
