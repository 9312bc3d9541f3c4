/*
 * Shapes a pedestal block entity around two config-chosen items and a fixed reward. Item choice
 * happens once, inside the constructor, through two static lookups. Each lookup returns a fixed
 * default for its built-in name, for a string that cannot be parsed as an id, or for an id that
 * resolves to air. The overrides supply the effects, the display name and the reward that the base
 * class calls on.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.config.PedestalConfig;
import github.jorgaomc.util.LegendaryEffects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class ZamazentaPedestalBlockEntity extends DualPedestalBlockEntity {

    public ZamazentaPedestalBlockEntity(class_2338 pos, class_2680 state) {
        // The items are resolved each time an entity is constructed, so pedestals already built
        // keep the items they were given even after the config changes.
        super(ModBlockEntities.ZAMAZENTA_PEDESTAL_BE, pos, state,
                getFirstRequiredItem(), getSecondRequiredItem(),
                "zamazentasummon", "The rusted shield radiates protective energy! ", "The rusted shield shines with brilliant light! ",
                class_124.field_1061, class_124.field_1079);
    }

    @Override
    protected void spawnEffects(class_3218 world, class_2338 pos) {
        LegendaryEffects.spawnLegendaryEffect(world, pos);
    }

    @Override
    protected String getPokemonName() {
        return "Zamazenta";
    }

    @Override
    protected void giveReward(class_1657 player) {
        class_1799 rustedShield = new class_1799(class_1802.field_8255);
        // When the inventory cannot take the shield, it is dropped by the player instead, so it is
        // never silently lost.
        if (!player.method_31548().method_7394(rustedShield)) {
            player.method_7328(rustedShield, false);
        }

        // Passing true sends the message to the action bar, not the chat log.
        player.method_7353(class_2561.method_43470("You received a Rusted Shield!").method_27692(class_124.field_1061), true);
    }

    private static class_1792 getFirstRequiredItem() {
        String itemName = PedestalConfig.ZAMAZENTA_PEDESTAL_FIRST_ITEM;

        // Map the built-in name straight to the default item
        if ("minecraft:totem_of_undying".equals(itemName)) {
            return class_1802.field_8288;
        }

        try {
            // An id string with no namespace is read as minecraft:<name>. Any parse exception
            // skips straight to the default below.
            class_2960 itemId = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            // The item registry returns air for unknown ids
            if (item != null && item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            System.err.println("Could not find first item: " + itemName + ", falling back to default");
        }

        // Fallback to default
        return class_1802.field_8288;
    }

    private static class_1792 getSecondRequiredItem() {
        String itemName = PedestalConfig.ZAMAZENTA_PEDESTAL_SECOND_ITEM;

        // Map the built-in name straight to the default item
        if ("rusted_shield".equals(itemName)) {
            // This only matches the exact bare name. Any other spelling is parsed as an id and
            // looked up in the registry.
            return class_1802.field_8255;
        }

        try {
            class_2960 itemId = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            // The item registry returns air for unknown ids
            if (item != null && item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            // The message is printed only when parsing or lookup throws. An unknown id quietly
            // falls through to the default.
            System.err.println("Could not find second item: " + itemName + ", falling back to default");
        }

        // Fallback to default
        return class_1802.field_8255;
    }
}
