/*
 * On a server-side right-click, runs Cobblemon's healpokemon command for the player as the server,
 * sends a gold chat line, and spends one ash.
 */
package github.jorgaomc.item;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

/**
 * Heals the player's Cobblemon party through Cobblemon's healpokemon command; one ash is used up.
 */
public class SacredAshItem extends class_1792 {

    public SacredAshItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Null when the world has no server attached; the check below then makes the use do
        // nothing.
        MinecraftServer server = world.method_8503();
        // On the client, or with no server, the stack is returned untouched but the use still
        // reports success.
        if (!world.field_9236 && server != null) {
            // Runs from the server's own command source, so the player needs no permission; the
            // player's name is the command's target.
            server.method_3734().method_44252(server.method_3739(), "healpokemon " + player.method_5477().getString());
            player.method_7353(class_2561.method_43470("The Sacred Ash restores your party!")
                    .method_27695(class_124.field_1065, class_124.field_1067), false);
            // The command's result is not checked, so the ash is spent whether or not any party
            // was healed.
            stack.method_7934(1);
        }
        return class_1271.method_22427(stack);
    }
}
