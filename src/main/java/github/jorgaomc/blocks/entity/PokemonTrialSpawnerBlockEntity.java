/*
 * Runs a server-side trial encounter as a block entity. serverTick reads the block's
 * TRIAL_SPAWNER_STATE and dispatches to one handler per state, and each handler moves the cycle on
 * by writing a new block state. Progress therefore lives in the block state, while waves, rewards,
 * counters and tracked entity UUIDs live in this object. Waves spawn Pokemon marked uncatchable
 * near the block, and the trial advances only when no tracked entity remains; clearing the last
 * wave drops rolled rewards and starts a long cooldown, and losing all nearby survival players
 * resets the trial. Nearby-player checks share one cache refreshed at most every 10 ticks, and the
 * wave and reward configuration round-trips through NBT, falling back to built-in defaults when
 * empty.
 */
package github.jorgaomc.blocks.entity;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.blocks.PokemonTrialSpawnerBlock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_268;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8967;

public class PokemonTrialSpawnerBlockEntity extends class_2586 {
    /**
     * Survival players within this distance of the block center, checked by squared distance
     * through the cache, start a trial from the field_47383 and field_47384 states.
     */
    private static final int ACTIVATION_RADIUS = 5;
    /**
     * Once the trial is active, it resets if no survival player remains inside a box this far
     * around the block. This is also the size of the cached player scan, so every smaller radius
     * is a filter of that scan.
     */
    private static final int LEASH_RADIUS = 30;
    private static final int SPAWN_RANGE = 4;
    /**
     * Caps the fallback wave that spawnNextWave builds from the name pools; with five names in
     * each pool, the fallback spawns min(3, 5) = 3 Pokemon.
     */
    private static final int MAX_POKEMON_PER_WAVE = 3;
    /**
     * Length of the cooldown state, decremented once per server tick: 36000 ticks is 30 minutes at
     * the usual 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 36000;

    private final Random random = new Random();
    /**
     * Filled by startTrial and handleWaitingForPlayers and emptied when the cooldown ends or the
     * trial resets; it is not written to NBT.
     */
    private final Set<UUID> participatingPlayers = new HashSet<>();
    /**
     * UUIDs of the Pokemon spawned for the current wave. The active handler prunes entries whose
     * entity is gone, and only an empty list lets the next wave start.
     */
    private final List<UUID> spawnedPokemonUUIDs = new ArrayList<>();
    /**
     * Index into waves of the wave now in play; reaching maxWaves ends the fight.
     */
    private int currentWave = 0;
    /**
     * Recomputed from waves.size() by initDefaultConfigIfEmpty and, floored at 1, by each
     * spawnNextWave call.
     */
    private int maxWaves = 3;
    /**
     * Counts ticks with no tracked Pokemon left; the next wave starts once it passes 40.
     */
    private int ticksSinceLastSpawn = 0;
    private boolean isActive = false;
    private int cooldownTicks = 0;
    /**
     * Tick counter for the active trial's particles, which fire every 20 ticks, and its ambient
     * sound, which plays every 200.
     */
    private int ambientTick = 0;

    /**
     * Starts at -100 so the first cached lookup always scans, for any world time of -90 or more.
     */
    private long lastPlayerScanTick = -100L;
    /**
     * Survival players found by the last LEASH_RADIUS box scan; every radius reads this list until
     * the next rescan.
     */
    private List<class_3222> cachedNearbySurvivalPlayers = Collections.emptyList();

    /**
     * Spawn and reward configuration, saved and loaded with NBT and filled with defaults whenever
     * empty.
     */
    private final List<Wave> waves = new ArrayList<>();
    private final List<RewardEntry> rewards = new ArrayList<>();

    /**
     * Name pools used only when the current wave index has no configured wave or that wave has no
     * spawns; names are drawn with repetition.
     */
    private static final String[] NORMAL_POKEMON = {"gengar", "malamar", "raichu", "altaria", "snorlax"};
    private static final String[] OMINOUS_POKEMON = {"garchomp", "gardevoir", "charizard", "venusaur", "blastoise"};

    /**
     * One spawn line of a wave: count copies of species at level. Extra form words come from
     * species_features or, when that list is empty, from the whitespace-separated words after the
     * first one in species itself.
     */
    public static class SpawnEntry {
        public String species;
        public List<String> species_features = new ArrayList<>();
        public int level;
        public int count;
        public SpawnEntry() {}
        public SpawnEntry(String species, int level, int count) {
            this.species = species;
            this.level = level;
            this.count = count;
        }
        public SpawnEntry(String species, List<String> speciesFeatures, int level, int count) {
            this.species = species;
            if (speciesFeatures != null) this.species_features.addAll(speciesFeatures);
            this.level = level;
            this.count = count;
        }
    }

    /**
     * A wave is done when all Pokemon from all of its entries are gone; an empty spawns list makes
     * spawnNextWave use the fallback pools.
     */
    public static class Wave {
        public final List<SpawnEntry> spawns = new ArrayList<>();
    }

    /**
     * One reward roll: with probability chance, clamped to 0..1, it drops between min and max of
     * itemId. The defaults give exactly one item every time.
     */
    public static class RewardEntry {
        public String itemId;
        public int min = 1;
        public int max = 1;
        public double chance = 1.0;
        public RewardEntry() {}
        public RewardEntry(String itemId, int min, int max, double chance) {
            this.itemId = itemId;
            this.min = min;
            this.max = max;
            this.chance = chance;
        }
    }

    /**
     * Field initializers run before this body, so the lists are still empty here and receive the
     * default waves and rewards.
     */
    public PokemonTrialSpawnerBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.POKEMON_TRIAL_SPAWNER_BE, pos, state);
        // When the given state belongs to PokemonTrialSpawnerBlock but lacks TRIAL_SPAWNER_STATE,
        // the block's default state is passed to method_31664 in its place.
        if (!state.method_28498(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE) && state.method_26204() instanceof PokemonTrialSpawnerBlock) {
            this.method_31664(state.method_26204().method_9564());
        }
        initDefaultConfigIfEmpty();
    }

    /**
     * The current TRIAL_SPAWNER_STATE picks exactly one handler per tick. Handlers change state by
     * writing the block, so each transition is handled on the following tick.
     */
    public void serverTick(class_3218 world, class_2338 pos, class_2680 state) {
        // A state from another block, or one without the trial property, cannot be dispatched. If
        // the world still holds this block, it is rewritten to non-ominous field_47383, and
        // handling resumes on a later tick.
        if (!(state.method_26204() instanceof PokemonTrialSpawnerBlock) || !state.method_28498(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE)) {
            if (world.method_8320(pos).method_26204() instanceof PokemonTrialSpawnerBlock) {
                class_2680 newState = world.method_8320(pos).method_26204().method_9564().method_11657(PokemonTrialSpawnerBlock.OMINOUS, false);
                newState = newState.method_11657(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE, class_8967.field_47383);
                world.method_8501(pos, newState);
            }
            return;
        }

        class_8967 currentState = state.method_11654(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE);

        switch (currentState) {
            // Idle state: any survival player within ACTIVATION_RADIUS moves the block to
            // field_47384, where the trial actually starts.
            case field_47383 -> {
                List<class_3222> nearby = getNearbySurvivalPlayersCached(world, ACTIVATION_RADIUS);
                if (!nearby.isEmpty()) {
                    world.method_8501(pos, state.method_11657(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE, class_8967.field_47384));
                }
            }
            case field_47384 -> handleWaitingForPlayers(world, pos, state);
            case field_47385 -> handleActiveTrial(world, pos, state);
            case field_47386 -> handleWaitingForReward(world, pos, state);
            case field_47387 -> handleEjectingReward(world, pos, state);
            case field_47388 -> handleCooldown(world, pos, state);
        }
    }

    /**
     * Keeps only the given player as a participant, resets the wave index and the tracked list,
     * and moves the block to field_47384. The first wave then spawns once a survival player is
     * close. Nothing happens when field_11863 is not a class_3218.
     */
    public void startTrial(class_1657 player) {
        if (!(this.field_11863 instanceof class_3218 serverWorld)) return;
        participatingPlayers.clear();
        participatingPlayers.add(player.method_5667());
        currentWave = 0;
        spawnedPokemonUUIDs.clear();

        this.field_11863.method_8501(this.field_11867, this.method_11010().method_11657(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE, class_8967.field_47384));
        this.field_11863.method_8396(null, this.field_11867, class_3417.field_47206, class_3419.field_15245, 1f, 1f);
        player.method_7353(class_2561.method_43470("Trial Started! Defeat the Pokemon!").method_27695(class_124.field_1065, class_124.field_1067), true);
    }

    /**
     * Adds every survival player within ACTIVATION_RADIUS to the participants, switches to
     * field_47385 and spawns the wave at currentWave at once; with nobody nearby, it keeps
     * waiting.
     */
    private void handleWaitingForPlayers(class_3218 world, class_2338 pos, class_2680 state) {
        List<class_3222> nearby = getNearbySurvivalPlayersCached(world, ACTIVATION_RADIUS);
        if (!nearby.isEmpty()) {
            for (class_3222 p : nearby) participatingPlayers.add(p.method_5667());
            world.method_8501(pos, state.method_11657(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE, class_8967.field_47385));
            this.isActive = true;
            spawnNextWave(world);
            ticksSinceLastSpawn = 0;
        }
    }

    /**
     * Each tick of a running trial prunes lost Pokemon, plays effects, advances waves once the
     * field is clear, and resets if no survival player is within LEASH_RADIUS.
     */
    private void handleActiveTrial(class_3218 world, class_2338 pos, class_2680 state) {
        // Drops UUIDs whose entity can no longer be looked up in this world or for which
        // method_5805 returns false.
        spawnedPokemonUUIDs.removeIf(uuid -> {
            class_1297 entity = world.method_14190(uuid);
            return entity == null || !entity.method_5805();
        });

        ambientTick++;
        // Every 20th tick emits 4 field_11215 particles above the block center, plus one
        // field_22246 particle when the block is ominous.
        if ((ambientTick % 20) == 0) {
            double cx = pos.method_10263() + 0.5;
            double cy = pos.method_10264() + 1.2;
            double cz = pos.method_10260() + 0.5;
            world.method_14199(class_2398.field_11215, cx, cy, cz, 4, 0.4, 0.2, 0.4, 0.0);
            if (state.method_11654(PokemonTrialSpawnerBlock.OMINOUS)) {
                world.method_14199(class_2398.field_22246, cx, cy + 0.2, cz, 1, 0.2, 0.1, 0.2, 0.0);
            }
        }
        if ((ambientTick % 200) == 0) {
            // The named sound field is looked up reflectively on class_3417. When it is missing,
            // is not a class_3414, or the lookup throws, field_47206 plays instead at volume 0.5.
            try {
                var f = class_3417.class.getField("BLOCK_TRIAL_SPAWNER_AMBIENT");
                Object v = f.get(null);
                if (v instanceof class_3414 ambient) {
                    world.method_8396(null, pos, ambient, class_3419.field_15245, 0.6f, 1f);
                } else {
                    world.method_8396(null, pos, class_3417.field_47206, class_3419.field_15245, 0.5f, 1f);
                }
            } catch (Throwable t) {
                world.method_8396(null, pos, class_3417.field_47206, class_3419.field_15245, 0.5f, 1f);
            }
        }

        // The counter starts from 0, so the 41st empty tick advances. With three waves, clearing
        // wave 0 and then wave 1 spawns waves 1 and 2; clearing wave 2 raises currentWave to 3,
        // which equals maxWaves and moves the block to field_47386.
        if (spawnedPokemonUUIDs.isEmpty()) {
            ticksSinceLastSpawn++;
            if (ticksSinceLastSpawn > 40) {
                currentWave++;
                if (currentWave >= maxWaves) {
                    world.method_8501(pos, state.method_11657(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE, class_8967.field_47386));
                } else {
                    spawnNextWave(world);
                    // Restarts the gap count so the next wave also waits 41 empty ticks after it
                    // is cleared.
                    ticksSinceLastSpawn = 0;
                }
            }
        }

        // Runs after the wave logic, so a reset in the same tick writes last and overrides any
        // state set above.
        if (getNearbySurvivalPlayersCached(world, LEASH_RADIUS).isEmpty()) {
            resetTrial(world, pos, state);
        }
    }

    /**
     * Passes straight to field_47387, so rewards drop one tick after the last wave ends.
     */
    private void handleWaitingForReward(class_3218 world, class_2338 pos, class_2680 state) {
        world.method_8501(pos, state.method_11657(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE, class_8967.field_47387));
    }

    /**
     * Lasts a single tick: the rewards are rolled and dropped once, then the block enters cooldown
     * with the full COOLDOWN_TICKS.
     */
    private void handleEjectingReward(class_3218 world, class_2338 pos, class_2680 state) {
        rollAndDropRewards(world);
        world.method_8501(pos, state.method_11657(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE, class_8967.field_47388));
        this.cooldownTicks = COOLDOWN_TICKS;
        world.method_8396(null, pos, class_3417.field_47211, class_3419.field_15245, 1f, 1f);
    }

    /**
     * At zero or below, the block returns to non-ominous field_47384 with participants, tracked
     * Pokemon and wave index cleared. A cooldown loaded as 0 ends on the first tick, since the
     * decrement gives -1.
     */
    private void handleCooldown(class_3218 world, class_2338 pos, class_2680 state) {
        cooldownTicks--;
        if (cooldownTicks <= 0) {
            world.method_8501(pos, state.method_11657(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE, class_8967.field_47384).method_11657(PokemonTrialSpawnerBlock.OMINOUS, false));
            participatingPlayers.clear();
            spawnedPokemonUUIDs.clear();
            isActive = false;
            currentWave = 0;
        }
    }

    /**
     * maxWaves is refreshed from the wave list before spawning; the floor of 1 keeps it positive.
     */
    private void spawnNextWave(class_3218 world) {
        maxWaves = Math.max(waves.size(), 1);
        // A missing or empty configured wave falls back to the pools: an ominous block picks
        // OMINOUS_POKEMON at level 60, and any other block picks NORMAL_POKEMON at level 50.
        if (currentWave >= waves.size() || waves.get(currentWave).spawns.isEmpty()) {
            boolean ominous = world.method_8320(this.field_11867).method_11654(PokemonTrialSpawnerBlock.OMINOUS);
            String[] pool = ominous ? OMINOUS_POKEMON : NORMAL_POKEMON;
            int count = Math.min(MAX_POKEMON_PER_WAVE, pool.length);
            for (int i = 0; i < count; i++) {
                spawnPokemon(world, pool[random.nextInt(pool.length)], ominous ? 60 : 50);
            }
            return;
        }
        for (SpawnEntry entry : waves.get(currentWave).spawns) {
            // A count of zero or less still spawns one Pokemon.
            int count = Math.max(1, entry.count);
            for (int i = 0; i < count; i++) spawnPokemon(world, entry.species, entry.species_features, entry.level);
        }
    }

    private void spawnPokemon(class_3218 world, String species, int level) {
        spawnPokemon(world, species, null, level);
    }

    /**
     * Lower-cases the word with Locale.ROOT, turns hyphens into underscores, trims it, and widens
     * the four short regional names, e.g. "Hisui" -> "hisuian". Other words pass through
     * unchanged, and null gives "".
     */
    private String normalizeFormName(String form) {
        if (form == null) return "";
        String normalized = form.toLowerCase(Locale.ROOT).replace('-', '_').trim();
        return switch (normalized) {
            case "hisui" -> "hisuian";
            case "alola" -> "alolan";
            case "galar" -> "galarian";
            case "paldea" -> "paldean";
            default -> normalized;
        };
    }

    /**
     * Builds a Cobblemon property string, creates the entity, places it on a random ring around
     * the block, colors it through a scoreboard team and tracks its UUID. Any exception is printed
     * and the Pokemon is then not tracked, so the wave has nothing to wait on.
     */
    private void spawnPokemon(class_3218 world, String species, List<String> speciesFeatures, int level) {
        try {
            StringBuilder propsBuilder = new StringBuilder();
            String baseSpecies = species == null ? "missingno" : species.trim();
            propsBuilder.append(baseSpecies);
            // Example: species "zorua" with features ["hisui"] at level 25 gives "zorua
            // hisuian=true level=25 uncatchable=yes". Without features, "zorua hisui" is split on
            // whitespace and gives the same string.
            if (speciesFeatures != null && !speciesFeatures.isEmpty()) {
                for (String feature : speciesFeatures) {
                    if (feature == null || feature.isEmpty()) continue;
                    String normalized = normalizeFormName(feature);
                    propsBuilder.append(" ").append(normalized).append("=true");
                }
            } else {
                String[] parts = baseSpecies.split("\\s+");
                if (parts.length > 1) {
                    propsBuilder = new StringBuilder(parts[0]);
                    for (int i = 1; i < parts.length; i++) {
                        String normalized = normalizeFormName(parts[i]);
                        propsBuilder.append(" ").append(normalized).append("=true");
                    }
                }
            }
            propsBuilder.append(" level=").append(level);
            propsBuilder.append(" uncatchable=yes");
            String propsString = propsBuilder.toString();
            PokemonProperties properties = PokemonProperties.Companion.parse(propsString);
            Pokemon pokemon = properties.create();
            // The uncatchable toggles are attempted on both the Pokemon and the entity; their
            // failures are swallowed so the spawn continues.
            try { setTrialPokemonUncatchable(pokemon, null); } catch (Throwable ignored) {}
            PokemonEntity entity = new PokemonEntity(world, pokemon, CobblemonEntities.POKEMON);
            try { setTrialPokemonUncatchable(null, entity); } catch (Throwable ignored) {}

            // Picks a random angle and a radius of 1.5 to 2.25 blocks around the block center, at
            // the block's own Y.
            double angle = random.nextDouble() * Math.PI * 2;
            double radius = 1.5 + random.nextDouble() * 0.75;
            double sx = this.field_11867.method_10263() + 0.5 + Math.cos(angle) * radius;
            double sz = this.field_11867.method_10260() + 0.5 + Math.sin(angle) * radius;
            double sy = this.field_11867.method_10264();
            entity.method_5808(sx, sy, sz, random.nextFloat() * 360f, 0f);
            // Uses Integer.MAX_VALUE as the duration, amplifier 0 and both flags false, so the
            // effect does not run out during a trial.
            entity.method_6092(new class_1293(class_1294.field_5912, Integer.MAX_VALUE, 0, false, false));
            try { entity.method_5834(true); } catch (Throwable ignored) {}
            world.method_8649(entity);
            // Adds the entity's method_5845 entry to team "lm_glow_dark_gray", creating the team
            // when absent and resetting its color to field_1063 if it differs; this runs after
            // method_8649.
            try {
                class_2995 scoreboard = world.method_14170();
                class_268 team = scoreboard.method_1153("lm_glow_dark_gray");
                if (team == null) {
                    team = scoreboard.method_1171("lm_glow_dark_gray");
                    team.method_1141(class_124.field_1063);
                } else {
                    if (team.method_1202() != class_124.field_1063) {
                        team.method_1141(class_124.field_1063);
                    }
                }
                String entry = entity.method_5845();
                scoreboard.method_1172(entry, team);
            } catch (Throwable ignore) {
                // If the direct team calls throw, an existing team is joined by invoking the first
                // public method named addPlayerToTeam that takes two parameters; a missing team or
                // any failure is ignored.
                try {
                    class_2995 scoreboard = world.method_14170();
                    class_268 team = scoreboard.method_1153("lm_glow_dark_gray");
                    if (team != null) {
                        String entry = entity.method_5845();
                        for (var m : scoreboard.getClass().getMethods()) {
                            if (m.getName().equals("addPlayerToTeam") && m.getParameterCount() == 2) {
                                m.invoke(scoreboard, entry, team);
                                break;
                            }
                        }
                    }
                } catch (Throwable ignored) {}
            }
            // Reached only when nothing above threw.
            this.spawnedPokemonUUIDs.add(entity.method_5667());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills only the lists that are empty, so loaded configuration is kept. The defaults are three
     * waves (three level-25 zorua, three level-35 zorua, one level-50 zoroark) and three reward
     * rolls; maxWaves is then set to the wave count.
     */
    private void initDefaultConfigIfEmpty() {
        if (waves.isEmpty()) {
            Wave w1 = new Wave();
            w1.spawns.add(new SpawnEntry("zorua", 25, 3));
            waves.add(w1);
            Wave w2 = new Wave();
            w2.spawns.add(new SpawnEntry("zorua", 35, 3));
            waves.add(w2);
            Wave w3 = new Wave();
            w3.spawns.add(new SpawnEntry("zoroark", 50, 1));
            waves.add(w3);
        }
        if (rewards.isEmpty()) {
            rewards.add(new RewardEntry("minecraft:emerald", 2, 5, 0.8));
            rewards.add(new RewardEntry("minecraft:gold_ingot", 3, 8, 0.7));
            rewards.add(new RewardEntry("minecraft:diamond", 1, 2, 0.25));
        }
        this.maxWaves = waves.size();
    }

    /**
     * Rolls each reward independently, and a chance of 1.0 always passes because nextDouble is
     * below 1. The count is min + nextInt(max - min + 1): for emerald 2..5 that is 2 + nextInt(4),
     * giving 2 to 5. min is raised to 1 and max to at least min, so zero or inverted bounds still
     * drop items.
     */
    private void rollAndDropRewards(class_3218 world) {
        for (RewardEntry r : rewards) {
            if (r == null || r.itemId == null) continue;
            if (random.nextDouble() <= Math.max(0.0, Math.min(1.0, r.chance))) {
                int min = Math.max(1, r.min);
                int max = Math.max(min, r.max);
                int count = min + random.nextInt((max - min) + 1);
                // A null result from the registry lookup skips the entry; otherwise the stack
                // appears one block above the block center.
                class_1792 item = class_7923.field_41178.method_10223(safeId(r.itemId));
                if (item != null) {
                    class_1799 stack = new class_1799(item, count);
                    class_1542 drop = new class_1542(world, this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 1.0, this.field_11867.method_10260() + 0.5, stack);
                    world.method_8649(drop);
                }
            }
        }
    }

    /**
     * Turns a reward id into a class_2960. Null or empty gives minecraft:air, a string with a
     * colon is parsed whole, and a bare name gets the minecraft namespace, e.g. "diamond" ->
     * minecraft:diamond.
     */
    private class_2960 safeId(String str) {
        if (str == null || str.isEmpty()) return class_2960.method_60655("minecraft", "air");
        if (str.contains(":")) return class_2960.method_60654(str);
        return class_2960.method_60655("minecraft", str);
    }

    /**
     * Writes waves as a list of compounds, each holding a spawns list, and rewards as
     * item/min/max/chance compounds. species_features is written only when non-empty, and loading
     * reads it back only when present.
     */
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_2499 wavesList = new class_2499();
        for (Wave w : waves) {
            class_2487 wTag = new class_2487();
            class_2499 spawnsList = new class_2499();
            for (SpawnEntry e : w.spawns) {
                class_2487 eTag = new class_2487();
                eTag.method_10582("species", e.species);
                if (e.species_features != null && !e.species_features.isEmpty()) {
                    class_2499 features = new class_2499();
                    for (String f : e.species_features) features.add(class_2519.method_23256(f));
                    eTag.method_10566("species_features", features);
                }
                eTag.method_10569("level", e.level);
                eTag.method_10569("count", e.count);
                spawnsList.add(eTag);
            }
            wTag.method_10566("spawns", spawnsList);
            wavesList.add(wTag);
        }
        nbt.method_10566("waves", wavesList);

        class_2499 rewardsList = new class_2499();
        for (RewardEntry r : rewards) {
            class_2487 rTag = new class_2487();
            rTag.method_10582("item", r.itemId);
            rTag.method_10569("min", r.min);
            rTag.method_10569("max", r.max);
            rTag.method_10549("chance", r.chance);
            rewardsList.add(rTag);
        }
        nbt.method_10566("rewards", rewardsList);

        // Only cooldownTicks, currentWave and the tracked entity UUIDs are saved from the runtime
        // state.
        nbt.method_10569("cooldownTicks", cooldownTicks);
        nbt.method_10569("currentWave", currentWave);
        class_2499 spawnedList = new class_2499();
        for (UUID uuid : spawnedPokemonUUIDs) spawnedList.add(class_2519.method_23256(uuid.toString()));
        nbt.method_10566("spawnedPokemon", spawnedList);
    }

    /**
     * Both lists are cleared first and refilled only when stored as list type 9 holding compounds
     * (type 10); feature and UUID lists use string type 8. Absent int keys read as 0, so an entry
     * without count still spawns one Pokemon through the floor in spawnNextWave.
     */
    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        waves.clear();
        rewards.clear();

        if (nbt.method_10573("waves", 9)) {
            class_2499 wavesList = nbt.method_10554("waves", 10);
            for (int i = 0; i < wavesList.size(); i++) {
                class_2487 wTag = wavesList.method_10602(i);
                Wave w = new Wave();
                class_2499 spawnsList = wTag.method_10554("spawns", 10);
                for (int j = 0; j < spawnsList.size(); j++) {
                    class_2487 eTag = spawnsList.method_10602(j);
                    SpawnEntry e = new SpawnEntry();
                    e.species = eTag.method_10558("species");
                    if (eTag.method_10573("species_features", 9)) {
                        class_2499 fList = eTag.method_10554("species_features", 8);
                        for (int k = 0; k < fList.size(); k++) {
                            e.species_features.add(fList.method_10608(k));
                        }
                    }
                    e.level = eTag.method_10550("level");
                    e.count = eTag.method_10550("count");
                    w.spawns.add(e);
                }
                waves.add(w);
            }
        }

        if (nbt.method_10573("rewards", 9)) {
            class_2499 rewardsList = nbt.method_10554("rewards", 10);
            for (int i = 0; i < rewardsList.size(); i++) {
                class_2487 rTag = rewardsList.method_10602(i);
                RewardEntry r = new RewardEntry();
                r.itemId = rTag.method_10558("item");
                r.min = rTag.method_10550("min");
                r.max = rTag.method_10550("max");
                r.chance = rTag.method_10574("chance");
                rewards.add(r);
            }
        }

        this.cooldownTicks = nbt.method_10550("cooldownTicks");
        this.currentWave = nbt.method_10550("currentWave");
        spawnedPokemonUUIDs.clear();
        class_2499 spawnedList = nbt.method_10554("spawnedPokemon", 8);
        // Restored UUIDs keep the active handler waiting for Pokemon spawned before the save;
        // entries whose entity is missing are pruned on the first active tick.
        for (int i = 0; i < spawnedList.size(); i++) spawnedPokemonUUIDs.add(UUID.fromString(spawnedList.method_10608(i)));

        // After loading, empty lists get the defaults. Ticks elapsed are not saved, so a reload
        // restarts the wait before the next wave.
        initDefaultConfigIfEmpty();
    }

    /**
     * True only when field_13974 is non-null and its method_14257 result is class_1934.field_9215.
     */
    private boolean isSurvival(class_3222 p) {
        class_1934 gm = p.field_13974 != null ? p.field_13974.method_14257() : null;
        return gm == class_1934.field_9215;
    }

    /**
     * Uncached scan over a box expanded by radius around the block; this is a box test, not a
     * distance test.
     */
    private List<class_3222> getNearbySurvivalPlayers(class_3218 world, int radius) {
        class_238 searchBox = new class_238(this.field_11867).method_1014(radius);
        return world.method_8390(class_3222.class, searchBox, this::isSurvival);
    }

    /**
     * Rescans at most once per 10 world ticks, always over the LEASH_RADIUS box, so results can be
     * up to 9 ticks old. Smaller radii filter that list by squared distance from the block center:
     * radius 5 keeps players at distance squared 25 or less. Radii at or above LEASH_RADIUS get
     * the shared, box-shaped cached list itself, which callers must not modify.
     */
    private List<class_3222> getNearbySurvivalPlayersCached(class_3218 world, int radius) {
        long now = world.method_8510();
        if (now - lastPlayerScanTick >= 10L) {
            class_238 searchBox = new class_238(this.field_11867).method_1014(LEASH_RADIUS);
            cachedNearbySurvivalPlayers = world.method_8390(class_3222.class, searchBox, this::isSurvival);
            lastPlayerScanTick = now;
        }
        if (radius >= LEASH_RADIUS) return cachedNearbySurvivalPlayers;
        double cx = this.field_11867.method_10263() + 0.5;
        double cy = this.field_11867.method_10264() + 0.5;
        double cz = this.field_11867.method_10260() + 0.5;
        double maxDistSq = (double) radius * (double) radius;
        ArrayList<class_3222> filtered = new ArrayList<>();
        for (class_3222 p : cachedNearbySurvivalPlayers) {
            if (p.method_5649(cx, cy, cz) <= maxDistSq) filtered.add(p);
        }
        return filtered;
    }

    /**
     * Discards every tracked Pokemon still loaded, clears participants and both counters, and
     * returns the block to field_47383, so the next trial starts from the first wave. The ominous
     * property is left as it was.
     */
    private void resetTrial(class_3218 world, class_2338 pos, class_2680 state) {
        for (UUID uuid : spawnedPokemonUUIDs) {
            class_1297 entity = world.method_14190(uuid);
            if (entity != null) entity.method_31472();
        }
        spawnedPokemonUUIDs.clear();
        participatingPlayers.clear();
        isActive = false;
        currentWave = 0;
        ticksSinceLastSpawn = 0;
        world.method_8501(pos, state.method_11657(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE, class_8967.field_47383));
    }

    /**
     * Callers pass null for the argument to skip. The Pokemon gets four setter and four field name
     * candidates, the entity gets five of each, and the entity also has "lm_trial_uncatchable"
     * passed to method_5780.
     */
    private void setTrialPokemonUncatchable(Pokemon pokemon, PokemonEntity entity) {
        if (pokemon != null) {
            tryToggleCaptureViaReflection(pokemon, new String[]{
                    "setCapturable","setCatchable","setCanBeCaptured","setCatchingAllowed"
            }, new String[]{"capturable","catchable","canBeCaptured","catchingAllowed"});
        }
        if (entity != null) {
            tryToggleCaptureViaReflection(entity, new String[]{
                    "setCapturable","setCatchable","setCanBeCaptured","setCatchingAllowed","setCaptureAllowed"
            }, new String[]{"capturable","catchable","canBeCaptured","catchingAllowed","captureAllowed"});
            try { entity.method_5780("lm_trial_uncatchable"); } catch (Throwable ignored) {}
        }
    }

    /**
     * Calls the first public setter with one boolean parameter, inherited ones included, with
     * false and stops there. Only when no setter succeeds does it try fields declared on the
     * target's own class, setting the first boolean or Boolean one to false. Each candidate's
     * failure is swallowed, so a target matching none of the names is left unchanged.
     */
    private void tryToggleCaptureViaReflection(Object target, String[] methodNames, String[] fieldNames) {
        Class<?> cls = target.getClass();
        for (String name : methodNames) {
            try {
                Method m = cls.getMethod(name, boolean.class);
                m.setAccessible(true);
                m.invoke(target, false);
                return;
            } catch (Throwable ignored) {}
        }
        for (String fname : fieldNames) {
            try {
                Field f = cls.getDeclaredField(fname);
                f.setAccessible(true);
                if (f.getType() == boolean.class || f.getType() == Boolean.class) {
                    f.set(target, false);
                    return;
                }
            } catch (Throwable ignored) {}
        }
    }
}
