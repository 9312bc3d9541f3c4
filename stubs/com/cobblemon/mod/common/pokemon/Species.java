/** Stand-in for Cobblemon Species: a species by name (e.g. "Arceus"). */
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.types.ElementalType;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Species {
    private final String name;
    private ElementalType primaryType;
    private ElementalType secondaryType;

    /** The name is kept with its first letter upper-cased ("keldeo" and "Keldeo" give "Keldeo"). */
    public Species(String name) {
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("Species name must not be empty");
        this.name = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
    }

    public String getName() {
        return name;
    }

    public ElementalType getPrimaryType() { return primaryType; }
    public void setPrimaryType(ElementalType type) { this.primaryType = type; }

    public ElementalType getSecondaryType() { return secondaryType; }
    public void setSecondaryType(ElementalType type) { this.secondaryType = type; }

    /** The types that are set, primary first (species data is not loaded here: the host sets them). */
    public Iterable<ElementalType> getTypes() {
        List<ElementalType> types = new ArrayList<>(2);
        if (primaryType != null) types.add(primaryType);
        if (secondaryType != null) types.add(secondaryType);
        return types;
    }

    /** Lower-case name, as species ids are written ("cobblemon:" + this). */
    public String showdownId() {
        // Only lower-cases; Cobblemon's showdownId also drops characters that are not letters or
        // digits.
        return name.toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Species s && s.showdownId().equals(showdownId());
    }

    @Override
    public int hashCode() {
        return showdownId().hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
