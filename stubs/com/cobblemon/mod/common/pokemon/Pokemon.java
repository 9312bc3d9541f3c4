/** Stand-in for Cobblemon Pokemon: species, level, shininess, form/aspects, held item and the live entity. */
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.class_1799;

public class Pokemon {
    private final UUID uuid = UUID.randomUUID();
    private Species species;
    private int level = 1;
    private boolean shiny;
    private String form = "normal";
    private final Set<String> aspects = new LinkedHashSet<>();
    private final Map<String, String> customProperties = new LinkedHashMap<>();
    private class_1799 heldItem = class_1799.field_8037;
    private PokemonEntity entity;

    public UUID getUuid() { return uuid; }

    public Species getSpecies() { return species; }
    public void setSpecies(Species species) { this.species = species; }

    /** The species' types (none without a species). */
    public Iterable<ElementalType> getTypes() { return species == null ? List.of() : species.getTypes(); }

    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }

    public boolean getShiny() { return shiny; }
    public void setShiny(boolean shiny) { this.shiny = shiny; }

    public String getForm() { return form; }
    public void setForm(String form) { this.form = form; }

    /** Aspects (form flags such as "hisuian"); mutable. */
    public Set<String> getAspects() { return aspects; }

    /** Properties given when the Pokémon was created that are not species/level/shiny/form/aspects (e.g. uncatchable=yes). */
    public Map<String, String> getCustomProperties() { return customProperties; }

    public class_1799 heldItem() { return heldItem; }

    /**
     * Holds one item of the given stack and returns the previously held stack. With decrement the given
     * stack loses that item.
     */
    public class_1799 swapHeldItem(class_1799 stack, boolean decrement) {
        class_1799 previous = heldItem;
        if (stack == null || stack.method_7960()) {
            heldItem = class_1799.field_8037;
        } else {
            heldItem = stack.method_7972();
            heldItem.method_7939(1);
            if (decrement) stack.method_7934(1);
        }
        return previous;
    }

    /** The entity this Pokémon is out as, or null. */
    public PokemonEntity getEntity() { return entity; }

    /** Host-facing: links the Pokémon to its live entity (null when it is no longer out). */
    public void setEntity(PokemonEntity entity) { this.entity = entity; }

    @Override
    public String toString() {
        return "Pokemon[" + species + " lvl " + level + (shiny ? " shiny" : "") + " " + aspects + "]";
    }
}
