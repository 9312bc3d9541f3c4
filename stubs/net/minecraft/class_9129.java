/** Stand-in for Minecraft 1.21.1 RegistryByteBuf (intermediary class_9129): a PacketByteBuf that also carries the registry manager. */
package net.minecraft;

public class class_9129 extends class_2540 {
    private final class_5455 registryManager;

    public class_9129(class_5455 registryManager) { this.registryManager = registryManager; }
    public class_9129(byte[] bytes, class_5455 registryManager) { super(bytes); this.registryManager = registryManager; }
    public class_9129() { this(null); }

    public class_5455 getRegistryManager() { return registryManager; }
}
