/*
 * On each Pokémon faint in a server world, collects the Pokémon's lowercased type names.
 * chargeUrns then runs on every player within 64 blocks, raising each matching urn by one. It
 * writes the charge through UrnItem's static accessors. Each step is reported to the player, and
 * the final step is announced in chat.
 */
package github.jorgaomc.event;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.item.UrnItem;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

/**
 * When a Pokémon faints, every urn whose charge type is one of its types, carried by a player
 * within 64 blocks, gains one charge (up to UrnItem.MAX_CHARGE).
 */
public class UrnEventHandler {

    public static void register() {
        CobblemonEvents.POKEMON_FAINTED.subscribe(Priority.NORMAL, event -> {
            try {
                Pokemon pokemon = event.getPokemon();
                class_1297 entity = pokemon == null ? null : pokemon.getEntity();
                if (entity == null || !(entity.method_37908() instanceof class_3218 world)) return kotlin.Unit.INSTANCE;
                // A set of lowercased names; contains is case-sensitive, so urn charge types must
                // be given in lowercase to ever match.
                Set<String> types = new HashSet<>();
                for (ElementalType type : pokemon.getTypes()) {
                    types.add(type.getName().toLowerCase(Locale.ROOT));
                }
                for (class_1657 player : world.method_18456()) {
                    if (player.method_5739(entity) <= 64.0) {
                        // Each player in range is handled separately, so two nearby players both
                        // gain charge from the same faint.
                        chargeUrns(player, types);
                    }
                }
            } catch (Exception e) {
                LegendaryMonuments.LOGGER.error("Error handling urn fainted event", e);
            }
            return kotlin.Unit.INSTANCE;
        });
        LegendaryMonuments.LOGGER.info("Registered urn event handler (faint -> urn charge)");
    }

    /**
     * Raises every urn stack in the player's inventory whose charge type is in types by one,
     * stopping at MAX_CHARGE.
     */
    private static void chargeUrns(class_1657 player, Set<String> types) {
        class_1661 inventory = player.method_31548();
        // Walks every slot the inventory reports, so each matching urn stack gains its own charge.
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!(stack.method_7909() instanceof UrnItem urn) || !types.contains(urn.getChargeType())) continue;
            int charge = UrnItem.getCharge(stack);
            // Full urns are skipped with no message.
            if (charge >= UrnItem.MAX_CHARGE) continue;
            // Pre-increment, so the value shown and compared is the new one; for example 19
            // becomes 20, which hits MAX_CHARGE and sends the full message.
            UrnItem.setCharge(stack, ++charge);
            if (charge >= UrnItem.MAX_CHARGE) {
                // The full message goes to chat (false), while progress goes to the action bar
                // (true); the name is copied so appending text leaves the stack's own name
                // untouched.
                player.method_7353(stack.method_7964().method_27661().method_27693(" is fully charged!")
                        .method_27695(class_124.field_1065, class_124.field_1067), false);
            } else {
                player.method_7353(stack.method_7964().method_27661().method_27693(" charge: " + charge + "/" + UrnItem.MAX_CHARGE)
                        .method_27692(class_124.field_1075), true);
            }
        }
    }
}
