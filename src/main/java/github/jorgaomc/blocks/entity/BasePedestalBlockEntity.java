/*
 * Holds the shared state and click flow for the pedestal block entities: a fixed-size stack array
 * and the UUIDs of players who have already summoned here. Subclasses override
 * handleSpecialAction, usually by calling summonOnce, which checks the key, refuses repeat players
 * and clears the slots. Only in a class_3218 world does it record the player and call
 * spawnLegendary. hasPlayerUsed leaves a flag that takeRefusedAsUsed reads once and resets. Every
 * change to slots or players goes through method_5431, which is overridden to also call
 * method_8413, and both are written to and read back from NBT.
 */
package github.jorgaomc.blocks.entity;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7225;

/**
 * Pedestal block entity: a small inventory shown by the renderers, and the set of players who
 * have used the pedestal. Both are saved and sent to the client.
 */
public abstract class BasePedestalBlockEntity extends class_2586 implements class_1263 {

    private static final class_5819 RANDOM = class_5819.method_43047();
    /**
     * The spawn is shiny only when the double drawn in spawnLegendary is below this.
     */
    private static final double SHINY_CHANCE = 0.02;

    /**
     * Length is fixed at construction: 1 through the public constructor, 2 for
     * DualPedestalBlockEntity.
     */
    private final class_1799[] items;
    /**
     * A HashSet, so marking the same player twice keeps one entry; saved as the UsedBy list.
     */
    private final Set<UUID> usedBy = new HashSet<>();
    /**
     * Written by every hasPlayerUsed call and reset only by takeRefusedAsUsed; not saved to NBT.
     */
    private boolean refusedAsUsed;

    public BasePedestalBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        this(type, pos, state, 1);
    }

    protected BasePedestalBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, int size) {
        super(type, pos, state);
        items = new class_1799[size];
        // Filled at once so no slot is null, since the other methods call stack methods on slots
        // without null checks.
        Arrays.fill(items, class_1799.field_8037);
    }

    /** Returns true when the held stack was used; the block then spends one of it. */
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        return false;
    }

    /** Asked once the held item is a key; a yes is kept so the block leaves the key in the hand. */
    protected boolean hasPlayerUsed(class_1657 player) {
        // A call that finds the player absent resets the flag to false, overwriting any earlier
        // refusal.
        return refusedAsUsed = usedBy.contains(player.method_5667());
    }

    /** Whether the last click was refused because this player has already used the pedestal; reading clears it. */
    public boolean takeRefusedAsUsed() {
        boolean refused = refusedAsUsed;
        refusedAsUsed = false;
        return refused;
    }

    protected void markPlayerUsed(class_1657 player) {
        usedBy.add(player.method_5667());
        method_5431();
    }

    /** The flow of the single pedestals: key check, once per player, clear, then spawn on the server. */
    protected boolean summonOnce(class_1657 player, class_1799 stack, class_1792 key, String name,
                                 BiConsumer<class_3218, class_2338> effect, String message, String shinyMessage,
                                 class_124 prefixColor, class_124 nameColor) {
        // Returns before hasPlayerUsed, so a non-key item leaves the refusal flag as it was.
        if (!stack.method_31574(key)) {
            return false;
        }
        if (hasPlayerUsed(player)) {
            notifyUsed(player);
            return false;
        }
        // Clearing runs before the world check, whichever side handles the click; only a
        // class_3218 world with field_9236 false goes on to record and spawn.
        method_5448();
        if (field_11863.field_9236 || !(field_11863 instanceof class_3218 serverWorld)) {
            return false;
        }
        // The mark comes before spawning, so a spawn that fails still counts as this player's one
        // use.
        markPlayerUsed(player);
        return spawnLegendary(serverWorld, player, name, effect, message, shinyMessage, prefixColor, nameColor, true);
    }

    protected void notifyUsed(class_1657 player) {
        if (!field_11863.field_9236) {
            player.method_7353(class_2561.method_43470("This pedestal has already been used by you.")
                    .method_27692(class_124.field_1061), true);
        }
    }

    /** Spawns the named Pokémon (level 70, 2% shiny) above the pedestal after its effect and tells the player. */
    protected boolean spawnLegendary(class_3218 world, class_1657 player, String name,
                                     BiConsumer<class_3218, class_2338> effect, String message, String shinyMessage,
                                     class_124 prefixColor, class_124 nameColor, boolean tagShiny) {
        try {
            PokemonProperties properties = new PokemonProperties();
            // The species id is the display name lower-cased with Locale.ROOT and with hyphens
            // dropped, e.g. "Ho-Oh" becomes "hooh"; Locale.ROOT keeps this independent of the
            // default locale.
            properties.setSpecies(name.toLowerCase(Locale.ROOT).replace("-", ""));
            properties.setLevel(70);
            boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;
            if (isShiny) {
                properties.setShiny(true);
            }
            class_2338 spawnPos = field_11867.method_10084();
            // The effect runs before the entity is built, so it has already played if creation
            // throws.
            effect.accept(world, spawnPos);
            PokemonEntity entity = new PokemonEntity(world, properties.create(), CobblemonEntities.POKEMON);
            // Centred on the block: a spawnPos of (10, 64, -3) gives 10.5, 64, -2.5, with zero yaw
            // and pitch.
            entity.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, 0.0f, 0.0f);
            world.method_8649(entity);
            // A shiny roll uses shinyMessage and colours the name with prefixColor instead of
            // nameColor; "A SHINY " is prepended only when tagShiny is true.
            player.method_7353(class_2561.method_43470(isShiny ? shinyMessage : message)
                    .method_27695(prefixColor, class_124.field_1067)
                    .method_10852(class_2561.method_43470((isShiny && tagShiny ? "A SHINY " : "") + name + " appears!")
                            .method_27695(isShiny ? prefixColor : nameColor, class_124.field_1067)), false);
            return true;
        } catch (Exception e) {
            System.err.println("Error spawning " + name + ": " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int method_5439() {
        return items.length;
    }

    public boolean method_5442() {
        return Arrays.stream(items).allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items[slot];
    }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = items[slot].method_7971(amount);
        method_5431();
        return taken;
    }

    public class_1799 method_5441(int slot) {
        class_1799 taken = items[slot];
        items[slot] = class_1799.field_8037;
        method_5431();
        return taken;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Stored as given, with no copy or count limit; DualPedestalBlockEntity passes a one-item
        // copy.
        items[slot] = stack;
        method_5431();
    }

    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        Arrays.fill(items, class_1799.field_8037);
        method_5431();
    }

    /** Saves and also pushes the new contents to the clients, so the renderers follow. */
    @Override
    public void method_5431() {
        // method_8413 gets the current state as both old and new state; it is skipped while
        // field_11863 is null.
        super.method_5431();
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // Empty slots write no key, and the read side turns a missing ItemN key back into
        // field_8037.
        for (int i = 0; i < items.length; i++) {
            if (!items[i].method_7960()) {
                nbt.method_10566("Item" + i, items[i].method_57376(registryLookup, new class_2487()));
            }
        }
        class_2499 used = new class_2499();
        for (UUID id : usedBy) {
            used.add(class_2519.method_23256(id.toString()));
        }
        nbt.method_10566("UsedBy", used);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        for (int i = 0; i < items.length; i++) {
            // Every slot is overwritten: a missing key and a stack that fails to parse both become
            // field_8037.
            items[i] = nbt.method_10545("Item" + i)
                    ? class_1799.method_57360(registryLookup, nbt.method_10562("Item" + i)).orElse(class_1799.field_8037)
                    : class_1799.field_8037;
        }
        // Cleared first so the loaded list replaces the set in memory instead of merging with it.
        usedBy.clear();
        class_2499 used = nbt.method_10554("UsedBy", 8);
        for (int i = 0; i < used.size(); i++) {
            // A string that is not a valid UUID makes UUID.fromString throw
            // IllegalArgumentException, and nothing here catches it.
            usedBy.add(UUID.fromString(used.method_10608(i)));
        }
    }

    @Override
    public class_2596 method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }
}
