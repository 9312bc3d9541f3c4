/** Stand-in for Minecraft 1.21.1 WorldAccess (intermediary class_1936). */
package net.minecraft;

public interface class_1936 extends class_4538, class_1945, class_1924 {
    net.minecraft.server.MinecraftServer method_8503(); // getServer
    class_5819 method_8409(); // getRandom
    /** Runs the block's scheduledTick after the given number of ticks. */
    void method_39279(class_2338 pos, class_2248 block, int delay); // scheduleBlockTick
    void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch); // playSound
    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ); // addParticle
    void method_8444(class_1657 player, int eventId, class_2338 pos, int data); // syncWorldEvent

    default void method_20290(int eventId, class_2338 pos, int data) { method_8444(null, eventId, pos, data); } // syncWorldEvent
}
