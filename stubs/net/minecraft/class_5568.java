/** Stand-in for Minecraft 1.21.1 EntityLike (intermediary class_5568). */
package net.minecraft;

public interface class_5568 {
    java.util.UUID method_5667(); // getUuid
    class_238 method_5829(); // getBoundingBox
    class_2338 method_24515(); // getBlockPos
}
