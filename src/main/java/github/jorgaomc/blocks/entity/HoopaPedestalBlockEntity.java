/*
 * Sets up a two-item pedestal for Hoopa on top of DualPedestalBlockEntity. The constructor
 * resolves both required items from PedestalConfig and passes them to the superclass, along with
 * the key "hoopasummon", two message prefixes and two class_124 constants. The overridden hooks
 * then supply the effect, the name "Hoopa" and the reward, which is a class_1802.field_8634 stack,
 * the same item as the default second requirement. The items are resolved once per construction,
 * so a config change reaches only block entities built after it.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.ModItems;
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

public class HoopaPedestalBlockEntity extends DualPedestalBlockEntity {

    public HoopaPedestalBlockEntity(class_2338 pos, class_2680 state) {
        // Both item lookups are static because only static methods can run inside the super(...)
        // argument list; PedestalConfig is read at this moment, not on each use.
        super(ModBlockEntities.HOOPA_PEDESTAL_BE, pos, state,
                getFirstRequiredItem(),
                getSecondRequiredItem(),
                "hoopasummon",
                "A dimensional portal opens! ",
                "A powerful dimensional rift appears! ",
                class_124.field_1064,
                class_124.field_1076
        );
    }

    @Override
    protected void spawnEffects(class_3218 world, class_2338 pos) {
        LegendaryEffects.spawnLegendaryEffect(world, pos);
    }

    @Override
    protected String getPokemonName() {
        return "Hoopa";
    }
    @Override
    protected void giveReward(class_1657 player) {
        class_1799 prisonBottle = new class_1799(class_1802.field_8634);

        // The bottle goes first to method_31548().method_7394, and the same stack is passed to
        // method_7328 only when that call returns false.
        if (!player.method_31548().method_7394(prisonBottle)) {
            player.method_7328(prisonBottle, false);
        }

        // Add a special message for this powerful reward
        player.method_7353(
                class_2561.method_43470("You received a Prison Bottle!").method_27692(class_124.field_1076),
                true
        );
    }

    /**
     * Only the exact string "temple_key" maps to the mod item. Any other value is parsed as an
     * identifier, where a bare path such as "stick" gets the minecraft namespace. A name that
     * fails to parse, or an id with no registered item, falls back to TEMPLE_KEY.
     */
    private static class_1792 getFirstRequiredItem() {
        String itemName = PedestalConfig.HOOPA_PEDESTAL_FIRST_ITEM;
        if ("temple_key".equals(itemName)) {
            return ModItems.TEMPLE_KEY;
        }
        try {
            class_2960 identifier = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(identifier);
            if (item != null && item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            System.err.println("Could not find first item: " + itemName + ", falling back to default");
        }
        return ModItems.TEMPLE_KEY;
    }

    /**
     * Resolves the second item the same way as the first, with "prison_bottle" as the shortcut and
     * class_1802.field_8634 as both the shortcut result and the fallback. A lookup that yields
     * null or class_1802.field_8162 counts as not found, and any exception from parsing or lookup
     * is printed to System.err before the fallback is returned.
     */
    private static class_1792 getSecondRequiredItem() {
        String itemName = PedestalConfig.HOOPA_PEDESTAL_SECOND_ITEM;
        if ("prison_bottle".equals(itemName)) {
            return class_1802.field_8634;
        }
        try {
            class_2960 identifier = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(identifier);
            if (item != null && item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            System.err.println("Could not find second item: " + itemName + ", falling back to default");
        }
        return class_1802.field_8634;
    }

}
