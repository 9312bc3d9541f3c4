/** Stand-in for Minecraft 1.21.1 AbstractClientPlayerEntity (intermediary class_742): a player as the client sees it. */
package net.minecraft;

import java.util.UUID;

public abstract class class_742 extends class_1657 {
    public final class_638 field_17892; // clientWorld

    public class_742(class_638 world, String name, UUID uuid) {
        super(world, name, uuid);
        this.field_17892 = world;
    }
}
