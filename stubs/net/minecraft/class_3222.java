/** Stand-in for Minecraft 1.21.1 server.network.ServerPlayerEntity (intermediary class_3222). */
package net.minecraft;

public class class_3222 extends class_1657 {
    public void method_14251(class_3218 p0, double p1, double p2, double p3, float p4, float p5) {  } // teleport
    public class_2338 method_26280() { return null; } // getSpawnPointPosition
    public class_5321 method_26281() { return null; } // getSpawnPointDimension
    public class_3218 method_51469() { return null; } // getServerWorld
    public class_3225 field_13974; // interactionManager
    public class_3244 field_13987; // networkHandler
    public net.minecraft.server.MinecraftServer field_13995; // server
}
