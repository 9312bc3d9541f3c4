/** Stand-in for Minecraft 1.21.1 Enchantment (intermediary class_1887): a data-driven entry of the enchantment registry. */
package net.minecraft;

public class class_1887 {
    private final class_2561 description;
    private final int maxLevel;

    public class_1887(class_2561 description, int maxLevel) {
        this.description = description;
        this.maxLevel = maxLevel;
    }

    public class_2561 description() { return description; }
    public int method_8183() { return maxLevel; } // getMaxLevel
    @Override public String toString() { return "Enchantment " + description.getString(); }
}
