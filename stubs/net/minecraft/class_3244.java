/** Stand-in for Minecraft 1.21.1 server.network.ServerPlayNetworkHandler (intermediary class_3244). */
package net.minecraft;

public class class_3244 implements class_5629 {
    public void method_14372() {  } // syncWithPlayerPosition
    public class_3222 field_14140; // player
}
