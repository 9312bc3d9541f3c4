/** Stand-in for Minecraft 1.21.1 MapDecorationType (intermediary class_9428). */
package net.minecraft;

public record class_9428(class_2960 assetId, boolean showOnItemFrame, int mapColor, boolean explorationMapElement, boolean trackCount) {
    public boolean method_58357() { return mapColor != -1; } // hasMapColor
}
