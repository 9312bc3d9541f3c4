/*
 * Single-item urns, each bound to one Pokémon and one charge type, with the charge held in the
 * URN_CHARGE component. getCharge and setCharge are the shared accessors that UrnEventHandler
 * uses. Using the urn below full charge only reports progress. At MAX_CHARGE, use hands off to
 * FullmoonWhistleItem.summon and spends the urn only if a Pokémon spawned.
 */
package github.jorgaomc.item;

import github.jorgaomc.component.ModDataComponentTypes;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

/**
 * Charged by fainting Pokémon of its charge type (see UrnEventHandler); at full charge, use
 * summons its Pokémon (Galarian form when flagged) and the urn is used up.
 */
public class UrnItem extends class_1792 {

    /**
     * Ceiling for the charge, used by setCharge's clamp and in every progress text.
     */
    public static final int MAX_CHARGE = 20;

    /**
     * Cobblemon species text for the properties string; it must be non-empty because capitalize
     * reads its first character.
     */
    private final String pokemon;
    /**
     * Compared exactly against lowercased type names by UrnEventHandler, so it must be lowercase;
     * it must also be non-empty for the tooltip.
     */
    private final String chargeType;
    private final boolean galarian;

    public UrnItem(String pokemon, String chargeType, boolean galarian) {
        // Stack size 1, so each stack's charge belongs to exactly one urn.
        super(new class_1792.class_1793().method_7889(1));
        this.pokemon = pokemon;
        this.chargeType = chargeType;
        this.galarian = galarian;
    }

    public String getChargeType() {
        return chargeType;
    }

    public static int getCharge(class_1799 stack) {
        // A fresh urn without the component reads as 0.
        return stack.method_58695(ModDataComponentTypes.URN_CHARGE, 0);
    }

    public static void setCharge(class_1799 stack, int charge) {
        // Clamps only from above; for example, 25 is stored as 20, while a negative value is
        // stored as given.
        stack.method_57379(ModDataComponentTypes.URN_CHARGE, Math.min(charge, MAX_CHARGE));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The client returns success without reading the charge; the server alone decides.
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }
        int charge = getCharge(stack);
        // Below full charge, use only shows the charge on the action bar and keeps the urn.
        if (charge < MAX_CHARGE) {
            player.method_7353(class_2561.method_43470("Charge: " + charge + "/" + MAX_CHARGE)
                    .method_27692(class_124.field_1080), true);
        } else if (FullmoonWhistleItem.summon(world, player, pokemon + (galarian ? " galarian" : ""),
                (galarian ? "Galarian " : "") + capitalize(pokemon), "The urn bursts open! ", "minecraft:cloud")) {
            // Spent only when summon returns true; a failed spawn keeps the charged urn.
            stack.method_7934(1);
        }
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Charge type: " + capitalize(chargeType)).method_27692(class_124.field_1080));
        // Reads the stack's live charge, so the tooltip follows each faint.
        tooltip.add(class_2561.method_43470("Charge: " + getCharge(stack) + "/" + MAX_CHARGE).method_27692(class_124.field_1078));
        super.method_7851(stack, context, tooltip, type);
    }

    private static String capitalize(String s) {
        // Upper-cases only the first character, so "fire" becomes "Fire"; an empty string throws.
        return s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }
}
