/** Stand-in for Cobblemon ElementalType: a Pokémon type by name (e.g. "fire"). */
package com.cobblemon.mod.common.api.types;

import java.util.Locale;

public final class ElementalType {
    private final String name;

    public ElementalType(String name) {
        this.name = name.toLowerCase(Locale.ROOT);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ElementalType t && t.name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
