/*
 * Statue block for one of six Regi kinds, chosen by the REGI_TYPE property, that becomes a spawned
 * Pokémon after activation. A creative player using an inactive statue opens RegiStatueScreen on
 * the client. activateStatue sets ACTIVATION and schedules a block tick 60 ticks later.
 * method_9588 then runs a pokespawnat command, gives the matching tablet to the nearest player
 * within 16 blocks or drops it, breaks the statue without drops, and messages players within 10
 * blocks. Outline and collision share one fixed multi-cuboid shape.
 */
package github.jorgaomc.blocks;

import github.jorgaomc.ModItems;
import github.jorgaomc.screen.RegiStatueScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class RegiStatueBlock extends class_2248 {

    // Enums
    public enum RegiType implements class_3542 {
        /**
         * name is the state property value returned by method_15434, pokemonName goes into the
         * spawn command, and displayName appears in chat messages.
         */
        REGIROCK("regirock", "Regirock", "regirock"),
        REGISTEEL("registeel", "Registeel", "registeel"),
        REGICE("regice", "Regice", "regice"),
        REGIELEKI("regieleki", "Regieleki", "regieleki"),
        REGIDRAGO("regidrago", "Regidrago", "regidrago"),
        REGIGIGAS("regigigas", "Regigigas", "regigigas");

        private final String name;
        private final String displayName;
        private final String pokemonName;

        RegiType(String name, String displayName, String pokemonName) {
            this.name = name;
            this.displayName = displayName;
            this.pokemonName = pokemonName;
        }

        @Override
        public String method_15434() {
            return name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getPokemonName() {
            return pokemonName;
        }
    }

    /**
     * Only INACTIVE statues open the screen or accept activateStatue; only ACTIVATED ones spawn
     * when the scheduled tick arrives.
     */
    public enum ActivationState implements class_3542 {
        INACTIVE("inactive"),
        ACTIVATED("activated");

        private final String name;

        ActivationState(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    // Properties
    public static final class_2754<RegiType> REGI_TYPE = class_2754.method_11850("regi_type", RegiType.class);
    /**
     * Enum property whose values are the strings returned by each constant's method_15434.
     */
    public static final class_2754<ActivationState> ACTIVATION = class_2754.method_11850("activation", ActivationState.class);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    // Custom shape (combination of all cuboids)
    private static final class_265 STATUE_SHAPE;

    static {
        // Main head cuboid
        class_265 head = class_259.method_1081(
                -0.25, 0.625, -0.25,
                1.25, 2, 1.25
        );

        // Neck cuboid
        class_265 neck = class_259.method_1081(
                -0.1875, 0.375, -0.1875,
                1.1875, 0.625, 1.1875
        );

        // Body/chest cuboid
        class_265 body = class_259.method_1081(
                -0.25, -1, -0.25,
                1.25, 0.375, 1.25
        );

        // Right arm - upper part
        class_265 rightArmUpper = class_259.method_1081(
                -0.750625, -0.188125, -0.313125,
                0.500625, 0.313125, 0.188125
        );

        // Right arm - lower part
        class_265 rightArmLower = class_259.method_1081(
                -0.75, -0.0625, -0.3125,
                -0.25, 1, 0.1875
        );

        // Left arm - upper part
        class_265 leftArmUpper = class_259.method_1081(
                0.499375, -0.188125, -0.313125,
                1.750625, 0.313125, 0.188125
        );

        // Left arm - lower part
        class_265 leftArmLower = class_259.method_1081(
                1.25, -0.0625, -0.3125,
                1.75, 1, 0.1875
        );

        // Combine all parts into a single shape
        STATUE_SHAPE = class_259.method_17786(
                head, neck, body, rightArmUpper, rightArmLower, leftArmUpper, leftArmLower
        );
    }

    public RegiStatueBlock(class_4970.class_2251 settings) {
        super(settings);
        // Defaults to REGIROCK, INACTIVE and field_11043. Placement sets only FACING, so each
        // newly placed statue starts as REGIROCK.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(REGI_TYPE, RegiType.REGIROCK)
                .method_11657(ACTIVATION, ActivationState.INACTIVE)
                .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(REGI_TYPE, ACTIVATION, FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Opposite of the player's horizontal facing, so the statue faces the player who placed
        // it.
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Returns the same shape for every state, so it does not turn with FACING; method_9549
        // returns it for collision too.
        return STATUE_SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return STATUE_SHAPE;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the client opens the screen, and only for a creative player and an inactive statue.
        // Both sides return field_5812 in every case.
        if (world.field_9236 && player.method_7337()) {
            if (state.method_11654(ACTIVATION) == ActivationState.INACTIVE) {
                openRegiStatueScreen(pos, state);
            }
        }
        return class_1269.field_5812;
    }

    @Environment(EnvType.CLIENT)
    private void openRegiStatueScreen(class_2338 pos, class_2680 state) {
        class_310.method_1551().method_1507(
                new RegiStatueScreen(pos, state.method_11654(REGI_TYPE))
        );
    }

    /**
     * Does nothing unless the statue is inactive, so a second call during the wait neither resets
     * the delay nor schedules another tick.
     */
    public void activateStatue(class_1937 world, class_2338 pos, class_2680 state) {
        if (state.method_11654(ACTIVATION) == ActivationState.INACTIVE) {
            world.method_8501(pos, state.method_11657(ACTIVATION, ActivationState.ACTIVATED));
            world.method_39279(pos, this, 60); // 3 seconds delay
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Re-reads ACTIVATION from the state present at tick time, so a tick on a statue that is
        // not activated does nothing.
        if (state.method_11654(ACTIVATION) == ActivationState.ACTIVATED) {
            spawnRegiAndBreak(world, pos, state.method_11654(REGI_TYPE));
        }
    }

    private void spawnRegiAndBreak(class_3218 world, class_2338 pos, RegiType regiType) {
        boolean isShiny = world.method_8409().method_43057() < 0.02f; // 2% shiny chance

        // Get dimension
        String dimensionId = world.method_27983().method_29177().toString();

        // Build spawn command
        String pokemonName = regiType.getPokemonName();
        // Integers only, in the default locale: REGICE at (100, 70, -20) gives "pokespawnat 100 70
        // -20 regice lvl=70", with " shiny" added on a roll under 0.02.
        String command = String.format("pokespawnat %d %d %d %s lvl=70",
                pos.method_10263(), pos.method_10264(), pos.method_10260(), pokemonName);

        if (isShiny) {
            command += " shiny";
        }

        // Execute command
        System.out.println("Executing command in dimension " + dimensionId + ": " + command);
        // Server command source in this world, placed at the block's corner coordinates.
        class_2168 commandSource = world.method_8503().method_3739().method_9227(world).method_9208(
                new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260())
        );
        world.method_8503().method_3734().method_44252(commandSource, command);

        // Give tablet to nearest player or drop it
        giveTabletToNearestPlayerOrDrop(world, pos, regiType);

        // The tablet is handed out first; false breaks the statue without drops, so the tablet is
        // the only item produced.
        world.method_22352(pos, false);

        // Announce
        world.method_18456().forEach(player -> {
            // Squared distance to the block corner, so 100.0 means within 10 blocks; isShiny was
            // rolled once above, so every player in range gets the same message.
            if (player.method_5649(pos.method_10263(), pos.method_10264(), pos.method_10260()) <= 100.0) {
                class_2561 message;
                if (isShiny) {
                    message = class_2561.method_43470("A shiny " + regiType.getDisplayName() + " has awakened!")
                            .method_27692(class_124.field_1065);
                } else {
                    message = class_2561.method_43470(regiType.getDisplayName() + " has awakened!")
                            .method_27692(class_124.field_1076);
                }
                player.method_7353(message, false);
            }
        });
    }

    /**
     * Finds the closest player within 16 blocks of the block centre by comparing squared distances
     * against 256; on a tie the earlier player in the world's list wins. If method_7270 returns
     * false, method_7328 drops the stack at that player. With nobody in range, the stack spawns as
     * an item entity one block above the statue centre.
     */
    private void giveTabletToNearestPlayerOrDrop(class_3218 world, class_2338 pos, RegiType regiType) {
        class_1799 tablet = getTabletForRegi(regiType);
        if (tablet == null || tablet.method_7960()) return;

        class_1657 nearest = null;
        double nearestDistSq = Double.MAX_VALUE;
        double radiusSq = 16.0 * 16.0; // 16 blocks radius

        for (class_1657 p : world.method_18456()) {
            double dSq = p.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
            if (dSq <= radiusSq && dSq < nearestDistSq) {
                nearestDistSq = dSq;
                nearest = p;
            }
        }

        if (nearest != null) {
            // Give to nearest player, or drop it at their feet when the inventory is full
            if (!nearest.method_7270(tablet)) {
                nearest.method_7328(tablet, false);
            }
        } else {
            // Drop the tablet
            class_1542 drop = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, tablet);
            world.method_8649(drop);
        }
    }

    private class_1799 getTabletForRegi(RegiType regiType) {
        // Builds a new stack on each call; REGIGIGAS has no case of its own and falls to the
        // default, TITAN_CORE.
        return switch (regiType) {
            case REGIROCK -> new class_1799(ModItems.REGIROCK_TABLET);
            case REGISTEEL -> new class_1799(ModItems.REGISTEEL_TABLET);
            case REGICE -> new class_1799(ModItems.REGICE_TABLET);
            case REGIELEKI -> new class_1799(ModItems.REGIELEKI_TABLET);
            case REGIDRAGO -> new class_1799(ModItems.REGIDRAGO_TABLET);
            default -> new class_1799(ModItems.TITAN_CORE);
        };
    }
}
