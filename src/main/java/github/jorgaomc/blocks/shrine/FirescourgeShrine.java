/*
 * Firescourge shrine block plus the ShrineProgress saved state that every shrine and stake shown
 * here reads and writes. Stakes call pullStake to add one point; shrines read and set counts
 * through get and set, and spawn their species by command through spawn. ShrineProgress maps each
 * player UUID to a per-type count. It is fetched from the overworld's persistent state on every
 * call and marked dirty on every set. It round-trips through NBT as a players compound of UUID
 * strings to type names to ints.
 */
package github.jorgaomc.blocks.shrine;

import github.jorgaomc.blocks.ShrineBlock;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_7225;

public class FirescourgeShrine extends ShrineBlock {

    public FirescourgeShrine(class_4970.class_2251 settings) {
        super(settings, ShrineType.FIRESCOURGE);
    }

    @Override
    protected int getPlayerProgress(class_1657 player) {
        return ShrineProgress.get(player, getShrineType());
    }

    @Override
    protected void setPlayerProgress(class_1657 player, int amount) {
        ShrineProgress.set(player, getShrineType(), amount);
    }

    @Override
    protected String getShrineTypeName() {
        return "Firescourge";
    }

    @Override
    protected void spawnPokemon(class_3218 world, class_2338 pos, class_1657 player) {
        // chiyu is the species id placed in the spawn command; Chi-Yu is only the display name in
        // the chat message.
        ShrineProgress.spawn(world, pos, player, "chiyu", "Chi-Yu");
    }

    /**
     * Stake power per player and shrine type, shared by the four shrines and the four stakes and
     * saved with the overworld under "legendarymonuments_shrine_progress".
     */
    public static class ShrineProgress extends class_18 {
        /**
         * Keyed by player UUID; inner maps are EnumMaps created on the first set, and any type
         * never set reads as 0.
         */
        private final Map<UUID, Map<ShrineType, Integer>> progress = new HashMap<>();

        private static ShrineProgress of(class_1657 player) {
            // Always the overworld's state, whatever dimension the player is in, so a player has
            // one count per type for the whole server.
            class_3218 overworld = player.method_5682().method_30002();
            // ShrineProgress::new builds an empty state when nothing is saved yet and fromNbt
            // loads a saved one; the third argument is null, so no data fixer type is given.
            return overworld.method_17983().method_17924(
                    new class_18.class_8645<>(ShrineProgress::new, ShrineProgress::fromNbt, null), "legendarymonuments_shrine_progress");
        }

        public static int get(class_1657 player, ShrineType type) {
            // A missing player or a missing type both fall back to 0, and reading through Map.of()
            // creates no entry.
            return of(player).progress.getOrDefault(player.method_5667(), Map.of()).getOrDefault(type, 0);
        }

        public static void set(class_1657 player, ShrineType type, int amount) {
            ShrineProgress state = of(player);
            // put replaces any earlier count, so set stores an absolute value; callers that add
            // must read with get first, as pullStake does.
            state.progress.computeIfAbsent(player.method_5667(), uuid -> new EnumMap<>(ShrineType.class)).put(type, amount);
            // method_80 marks the state dirty; without it the new count would not be written when
            // the world saves.
            state.method_80();
        }

        /** A pulled stake: one more point for its shrine type, the stake goes, and the action bar shows n/8. */
        public static class_1269 pullStake(class_1937 world, class_2338 pos, class_1657 player, ShrineType type) {
            // The client returns the same result without touching state; the count and the block
            // removal change only on the server, where the persistent state lives.
            if (world.field_9236) {
                return class_1269.field_5812;
            }
            // A player at 7 becomes 8 and sees 8/8; nothing here caps the count, so a ninth pull
            // stores 9 and shows 9/8.
            int amount = get(player, type) + 1;
            set(player, type, amount);
            // Removing the stake means each placed stake can add only one point.
            world.method_8650(pos, false);
            player.method_7353(class_2561.method_43470(amount + "/8").method_27692(class_124.field_1065), true);
            return class_1269.field_5812;
        }

        /** Spawns the species by command at the main block, level 70 with a 2% shiny chance. */
        public static void spawn(class_3218 world, class_2338 pos, class_1657 player, String species, String name) {
            // method_43057 gives a uniform float in [0, 1), and values below 0.02 count as shiny.
            boolean isShiny = world.method_8409().method_43057() < 0.02F;
            // Locale.US fixes the number formatting; at pos (10, 64, -5) with chiyu, the command
            // is "pokespawnat 10 64 -5 chiyu lvl=70".
            String command = String.format(Locale.US, "pokespawnat %d %d %d %s lvl=70", pos.method_10263(), pos.method_10264(), pos.method_10260(), species);
            if (isShiny) {
                command += " shiny";
            }
            // Runs through the server's command manager with the server command source moved into
            // this world at pos, so the command executes from the shrine's position.
            world.method_8503().method_3734().method_44252(
                    world.method_8503().method_3739().method_9227(world).method_9208(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260())),
                    command);
            // The false flag sends this to chat rather than the action bar; shiny spawns get the A
            // SHINY prefix and a different colour.
            player.method_7353(class_2561.method_43470((isShiny ? "A SHINY " : "") + name + " awakens from the shrine!")
                    .method_27692(isShiny ? class_124.field_1065 : class_124.field_1061), false);
        }

        public static ShrineProgress fromNbt(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
            // Each key under players should be a UUID string; a key that does not parse makes
            // UUID.fromString throw IllegalArgumentException, so only that entry is skipped and
            // the rest still load.
            ShrineProgress state = new ShrineProgress();
            class_2487 players = nbt.method_10562("players");
            for (String key : players.method_10541()) {
                try {
                    class_2487 types = players.method_10562(key);
                    Map<ShrineType, Integer> counts = new EnumMap<>(ShrineType.class);
                    for (ShrineType type : ShrineType.values()) {
                        // Counts are stored by enum constant name, so renaming a ShrineType drops
                        // its saved count; types absent from the compound stay absent and read as
                        // 0.
                        if (types.method_10545(type.name())) {
                            counts.put(type, types.method_10550(type.name()));
                        }
                    }
                    state.progress.put(UUID.fromString(key), counts);
                } catch (IllegalArgumentException ignored) {
                }
            }
            return state;
        }

        @Override
        public class_2487 method_75(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
            // Writes the same layout fromNbt reads: players, then a UUID string, then a type name,
            // then an int count.
            class_2487 players = new class_2487();
            progress.forEach((uuid, counts) -> {
                class_2487 types = new class_2487();
                counts.forEach((type, amount) -> types.method_10569(type.name(), amount));
                players.method_10566(uuid.toString(), types);
            });
            nbt.method_10566("players", players);
            return nbt;
        }
    }
}
