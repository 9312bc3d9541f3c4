/** Stand-in for Minecraft 1.21.1 EntityModelLayer (intermediary class_5601). */
package net.minecraft;

import java.util.Objects;

public final class class_5601 {
    public final class_2960 id;
    public final String name;

    public class_5601(class_2960 id, String name) { this.id = id; this.name = name; }

    @Override public boolean equals(Object o) {
        return o instanceof class_5601 l && Objects.equals(id, l.id) && name.equals(l.name);
    }

    @Override public int hashCode() { return Objects.hash(id, name); }

    @Override public String toString() { return id + "#" + name; }
}
