/** Stand-in for Minecraft 1.21.1 StructureSet (intermediary class_7059): the structures one placement rule spreads. */
package net.minecraft;

import java.util.List;

/**
 * Holds bare structures and no placement, unlike Minecraft's weighted entries with a placement.
 */
public record class_7059(List<class_3195> structures) {
}
