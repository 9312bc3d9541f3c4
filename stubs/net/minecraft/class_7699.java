/** Stand-in for Minecraft 1.21.1 FeatureSet (intermediary class_7699): a set of enabled feature flag ids. */
package net.minecraft;

import java.util.Set;

public final class class_7699 {
    private static final class_7699 EMPTY = new class_7699(Set.of());
    private final Set<class_2960> flags;

    private class_7699(Set<class_2960> flags) { this.flags = Set.copyOf(flags); }

    public static class_7699 method_45397() { return EMPTY; } // empty
    /** Host: a set of the given flag ids. */
    public static class_7699 of(class_2960... flags) { return new class_7699(Set.of(flags)); }

    public Set<class_2960> flags() { return flags; }
    /** isSubsetOf(other) */
    public boolean method_45400(class_7699 other) { return other.flags.containsAll(flags); }
    @Override public boolean equals(Object o) { return o instanceof class_7699 f && f.flags.equals(flags); }
    @Override public int hashCode() { return flags.hashCode(); }
    @Override public String toString() { return "FeatureSet" + flags; }
}
