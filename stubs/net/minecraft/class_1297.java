/** Stand-in for Minecraft 1.21.1 entity.Entity (intermediary class_1297). */
package net.minecraft;

public abstract class class_1297 implements class_5568, class_1275 {
    public void method_5639(float p0) {  } // setOnFireFor
    public boolean method_5640(double p0) { return false; } // shouldRender
    public boolean method_5643(class_1282 p0, float p1) { return false; } // damage
    public double method_5649(double p0, double p1, double p2) { return 0.0; } // squaredDistanceTo
    public void method_5652(class_2487 p0) {  } // writeCustomDataToNbt
    public boolean method_5655() { return false; } // isInvulnerable
    public class_2168 method_5671() { return null; } // getCommandSource
    public net.minecraft.server.MinecraftServer method_5682() { return null; } // getServer
    public void method_5684(boolean p0) {  } // setInvulnerable
    public void method_5693(class_2945.class_9222 p0) {  } // initDataTracker
    public class_243 method_5720() { return null; } // getRotationVector
    public class_1297 method_5731(class_5454 p0) { return null; } // teleportTo
    public float method_5739(class_1297 p0) { return 0f; } // distanceTo
    public void method_5749(class_2487 p0) {  } // readCustomDataFromNbt
    public void method_5762(double p0, double p1, double p2) {  } // addVelocity
    public void method_5773() {  } // tick
    public boolean method_5780(java.lang.String p0) { return false; } // addCommandTag
    public void method_5783(class_3414 p0, float p1, float p2) {  } // playSound
    public class_241 method_5802() { return null; } // getRotationClient
    public boolean method_5805() { return false; } // isAlive
    public void method_5808(double p0, double p1, double p2, float p3, float p4) {  } // refreshPositionAndAngles
    public boolean method_5810() { return false; } // isPushable
    public void method_5814(double p0, double p1, double p2) {  } // setPosition
    public void method_5834(boolean p0) {  } // setGlowing
    public java.lang.String method_5845() { return null; } // getUuidAsString
    public boolean method_5863() { return false; } // canHit
    public class_1299 method_5864() { return null; } // getType
    public class_4048 method_18377(class_4050 p0) { return null; } // getDimensions
    public class_243 method_18798() { return null; } // getVelocity
    public void method_18800(double p0, double p1, double p2) {  } // setVelocity
    public class_243 method_19538() { return null; } // getPos
    public double method_23317() { return 0.0; } // getX
    public double method_23318() { return 0.0; } // getY
    public double method_23321() { return 0.0; } // getZ
    public void method_24203(double p0, double p1, double p2) {  } // refreshPositionAfterTeleport
    public void method_31472() {  } // discard
    public class_238 method_33332() { return null; } // calculateBoundingBox
    public float method_36454() { return 0f; } // getYaw
    public float method_36455() { return 0f; } // getPitch
    public class_1937 method_37908() { return null; } // getWorld
    public boolean field_5960; // noClip
    public int field_6012; // age
    public boolean field_6037; // velocityModified
}
