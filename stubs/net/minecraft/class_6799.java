/** Stand-in for Minecraft 1.21.1 RarityFilterPlacementModifier (intermediary class_6799): keeps the position with chance 1/chance. */
package net.minecraft;

import java.util.stream.Stream;

/**
 * Keeps the position when one random float is below 1/chance.
 */
public class class_6799 extends class_6797 {
    private final int chance;

    private class_6799(int chance) { this.chance = chance; }

    public static class_6799 method_39659(int chance) { return new class_6799(chance); } // of

    public int getChance() { return chance; }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return random.method_43057() < 1.0F / chance ? Stream.of(pos) : Stream.empty();
    }

    @Override public class_6798<?> method_39615() { return class_6798.RARITY_FILTER; } // getType
}
