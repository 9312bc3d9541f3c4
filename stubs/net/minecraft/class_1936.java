/** Stand-in for Minecraft 1.21.1 world.WorldAccess (intermediary class_1936). */
package net.minecraft;

public interface class_1936 extends class_4538, class_1945 {
    default void method_8396(class_1657 p0, class_2338 p1, class_3414 p2, class_3419 p3, float p4, float p5) {  } // playSound
    default void method_8406(class_2394 p0, double p1, double p2, double p3, double p4, double p5, double p6) {  } // addParticle
    default class_5819 method_8409() { return null; } // getRandom
    default void method_8444(class_1657 p0, int p1, class_2338 p2, int p3) {  } // syncWorldEvent
    default net.minecraft.server.MinecraftServer method_8503() { return null; } // getServer
    default void method_39279(class_2338 p0, class_2248 p1, int p2) {  } // scheduleBlockTick
}
