/** Stand-in for Minecraft 1.21.1 TeleportTarget (intermediary class_5454). */
package net.minecraft;

public record class_5454(class_3218 world, class_243 pos, class_243 velocity, float yaw, float pitch, boolean missingRespawnBlock, class_9823 postDimensionTransition) {
    public static final class_9823 field_52245 = entity -> { }; // NO_OP

    public class_5454(class_3218 world, class_243 pos, class_243 velocity, float yaw, float pitch, class_9823 postDimensionTransition) {
        this(world, pos, velocity, yaw, pitch, false, postDimensionTransition);
    }

    @FunctionalInterface
    public interface class_9823 { // PostDimensionTransition
        void onTransition(class_1297 entity);
    }
}
