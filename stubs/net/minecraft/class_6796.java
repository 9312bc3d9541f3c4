/** Stand-in for Minecraft 1.21.1 PlacedFeature (intermediary class_6796): a configured feature and its placement modifiers. */
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public class class_6796 {
    private final class_6880<class_2975<?, ?>> feature;
    private final List<class_6797> placementModifiers;

    public class_6796(class_6880<class_2975<?, ?>> feature, List<class_6797> placementModifiers) {
        this.feature = feature;
        this.placementModifiers = List.copyOf(placementModifiers);
    }

    public class_6880<class_2975<?, ?>> feature() { return feature; }

    public List<class_6797> placementModifiers() { return placementModifiers; }

    /** The positions the modifiers give for {@code origin}, applied in order. */
    public List<class_2338> getPositions(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        class_5444 context = new class_5444(world, generator, Optional.of(this));
        Stream<class_2338> positions = Stream.of(origin);
        for (class_6797 modifier : placementModifiers) {
            positions = positions.flatMap(pos -> modifier.method_14452(context, random, pos));
        }
        return positions.toList();
    }

    /** Generates the configured feature at every position; true when any placed something. */
    public boolean generate(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        class_2975<?, ?> configured = feature.comp_349();
        boolean placed = false;
        for (class_2338 pos : getPositions(world, generator, random, origin)) {
            placed |= configured.method_12862(world, generator, random, pos);
        }
        return placed;
    }
}
