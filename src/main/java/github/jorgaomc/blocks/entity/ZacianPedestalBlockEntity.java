/*
 * Defines a pedestal block entity that needs two items, which are looked up from config when it is
 * built, and that hands the player a fixed reward item. The constructor calls two static resolvers
 * that turn config id strings into registry items. Each resolver falls back to a fixed default
 * when the string is the built-in name, a malformed id or an id the registry does not know. The
 * other overrides give the base class its effect spawner, display name and reward.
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

public class ZacianPedestalBlockEntity extends DualPedestalBlockEntity {

    public ZacianPedestalBlockEntity(class_2338 pos, class_2680 state) {
        // The resolvers run on each construction, so a config change only reaches pedestals built
        // after it. Both message strings end in a space.
        super(ModBlockEntities.ZACIAN_PEDESTAL_BE, pos, state,
                getFirstRequiredItem(), getSecondRequiredItem(),
                "zaciansummon", "The rusted sword resonates with ancient power! ", "The rusted sword glows with brilliant light! ",
                class_124.field_1078, class_124.field_1075);
    }

    @Override
    protected void spawnEffects(class_3218 world, class_2338 pos) {
        LegendaryEffects.spawnLegendaryEffect(world, pos);
    }

    @Override
    protected String getPokemonName() {
        return "Zacian";
    }

    @Override
    protected void giveReward(class_1657 player) {
        class_1799 rustedSword = new class_1799(class_1802.field_8371);
        // If the inventory does not take the sword, it is dropped as an item by the player so the
        // reward is not lost.
        if (!player.method_31548().method_7394(rustedSword)) {
            player.method_7328(rustedSword, false);
        }

        // The true flag shows the text above the hotbar instead of in chat.
        player.method_7353(class_2561.method_43470("You received a Rusted Sword!").method_27692(class_124.field_1075), true);
    }

    private static class_1792 getFirstRequiredItem() {
        String itemName = PedestalConfig.ZACIAN_PEDESTAL_FIRST_ITEM;

        // Map the built-in name straight to the default item
        if ("minecraft:totem_of_undying".equals(itemName)) {
            return class_1802.field_8288;
        }

        try {
            // Ids without a namespace get the minecraft namespace, so "totem_of_undying" resolves
            // just like the built-in name. A malformed string throws and ends in the default.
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
        String itemName = PedestalConfig.ZACIAN_PEDESTAL_SECOND_ITEM;

        // Map the built-in name straight to the default item
        if ("rusted_sword".equals(itemName)) {
            // Only the bare name matches here. A namespaced form goes through the registry lookup
            // below.
            return class_1802.field_8371;
        }

        try {
            class_2960 itemId = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            // The item registry returns air for unknown ids
            if (item != null && item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            // A well-formed but unknown id reaches the default without printing anything, since
            // only exceptions are logged.
            System.err.println("Could not find second item: " + itemName + ", falling back to default");
        }

        // Fallback to default
        return class_1802.field_8371;
    }
}
