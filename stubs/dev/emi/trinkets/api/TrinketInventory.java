/** Stand-in for Trinkets TrinketInventory: the stacks of one trinket slot type (group/slot) of an entity. */
package dev.emi.trinkets.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

/**
 * Holds only a fixed-size list of stacks, whereas Trinkets' TrinketInventory is a Minecraft
 * Inventory tied to a slot type and a component.
 */
public class TrinketInventory {
    private final String group;
    private final String slot;
    private final class_1309 entity;
    private final List<class_1799> stacks;

    public TrinketInventory(String group, String slot, class_1309 entity, int size) {
        this.group = group;
        this.slot = slot;
        this.entity = entity;
        this.stacks = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037));
    }

    public String getGroup() { return group; }
    public String getSlot() { return slot; }
    public class_1309 getEntity() { return entity; }
    public int size() { return stacks.size(); }
    public class_1799 getStack(int index) { return stacks.get(index); }
    public void setStack(int index, class_1799 stack) { stacks.set(index, stack); }
}
