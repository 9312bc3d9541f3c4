/** Stand-in for Minecraft 1.21.1 PlayerEntity (intermediary class_1657): name, inventory, abilities, cooldowns, messages. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1730 enderChestInventory = new class_1730();
    /** The open screen's handler, or null when none is open. */
    public class_1703 field_7512; // currentScreenHandler
    /** Host: chat messages this player was sent, in order. */
    public final List<class_2561> chatMessages = new ArrayList<>();
    /** Host: action-bar (overlay) messages this player was sent, in order. */
    public final List<class_2561> actionBarMessages = new ArrayList<>();

    /** Host: a player with that profile name and UUID in the world. */
    public class_1657(class_1937 world, String name, UUID uuid) {
        super(class_1299.field_6097, world);
        this.name = name;
        method_5826(uuid);
    }

    public class_1661 method_31548() { return inventory; } // getInventory
    public class_1656 method_31549() { return abilities; } // getAbilities
    public class_1730 method_7274() { return enderChestInventory; } // getEnderChestInventory
    /** Opens a handled screen; a bare player has no screen to open (the server player overrides this). */
    public java.util.OptionalInt method_17355(class_3908 factory) { return java.util.OptionalInt.empty(); } // openHandledScreen
    /** Closes the open handled screen. */
    public void method_7346() { // closeHandledScreen
        if (field_7512 != null) field_7512.method_7595(this);
        field_7512 = null;
    }
    public class_1796 method_7357() { return itemCooldownManager; } // getItemCooldownManager
    public boolean method_7337() { return abilities.field_7477; } // isCreative
    /**
     * Always false here; Minecraft's players answer from their game mode.
     */
    public boolean method_7325() { return false; } // isSpectator

    @Override public class_2561 method_5477() { return class_2561.method_43470(name); } // getName
    @Override public String method_5820() { return name; } // getNameForScoreboard
    @Override public class_3419 method_5634() { return class_3419.field_15248; } // getSoundCategory

    /** Sends a message to the chat, or to the action bar when {@code overlay} is true. */
    public void method_7353(class_2561 message, boolean overlay) { (overlay ? actionBarMessages : chatMessages).add(message); } // sendMessage
    @Override public void method_43496(class_2561 message) { method_7353(message, false); } // sendMessage

    @Override public void method_5773() { // tick
        super.method_5773();
        itemCooldownManager.method_7903();
    }
    @Override public boolean method_5643(class_1282 source, float amount) { // damage
        // Invulnerable players resist every damage source here, even ones Minecraft lets past
        // invulnerability.
        return !abilities.field_7480 && super.method_5643(source, amount);
    }

    /** Inserts the stack into the inventory; true when any of it went in. */
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); } // giveItemStack
    /** Drops the stack in front of the player as an item entity spawned in the world; null for an empty stack. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { // dropItem
        if (stack.method_7960()) return null;
        // Unlike Minecraft, the dropped item gets no velocity and no 40-tick pickup delay.
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + 1.32, method_23321(), stack);
        if (retainOwnership) item.setThrower(this);
        if (method_37908() != null) method_37908().method_8649(item);
        return item;
    }

    // Hands and armor live in the inventory.
    @Override public class_1799 method_6118(class_1304 slot) { // getEquippedStack
        if (slot == class_1304.field_6173) return inventory.method_7391();
        if (slot == class_1304.field_6171) return inventory.field_7544.get(0);
        return inventory.field_7548.get(slot.method_5927());
    }
    @Override public void method_5673(class_1304 slot, class_1799 stack) { // equipStack
        if (slot == class_1304.field_6173) inventory.field_7547.set(inventory.field_7545, stack);
        else if (slot == class_1304.field_6171) inventory.field_7544.set(0, stack);
        else inventory.field_7548.set(slot.method_5927(), stack);
    }
}
