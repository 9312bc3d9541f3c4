/*
 * Implements a 3-block portal entity that moves players between the
 * "legendarymonuments:distortion_world" dimension and the overworld. Its tick does two jobs, split
 * on field_9236. On one side it scatters particles every third tick. On the other it checks every
 * fifth tick which players overlap its box and teleports each one, choosing the direction from the
 * dimension the player is in.
 */
package github.jorgaomc.entities;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

public class DistortionPortalEntity extends class_1297 {
    /**
     * Returned for every pose by method_18377, and the same 3×3 size given to the entity type in
     * ModEntities.
     */
    private static final class_4048 DIMENSIONS = class_4048.method_18385(3.0F, 3.0F);
    /**
     * Compared against the player's current world key and used to look the target world up through
     * method_5682.
     */
    private static final class_5321<class_1937> DISTORTION_WORLD =
        class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("legendarymonuments", "distortion_world"));

    /**
     * Sets field_5960 and calls method_5684(true) right after the base constructor, so every
     * instance starts with both on, and nothing later in the class clears them.
     */
    public DistortionPortalEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.field_5960 = true;
        this.method_5684(true);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // No tracked data for now
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Bursts of two particles fire only where field_9236 is true and field_6012 is a multiple
        // of 3: at 9 it fires, at 10 it does not.
        if (this.method_37908().field_9236 && this.field_6012 % 3 == 0) {
            class_5819 random = this.method_37908().method_8409();
            for (int i = 0; i < 2; i++) {
                // For a draw r between 0 and 1, (r − 0.5) × 3 keeps x and z within 1.5 of the
                // centre, matching the 3-wide size, while y rises at most 0.5.
                double x = this.method_23317() + (random.method_43058() - 0.5) * 3.0;
                double y = this.method_23318() + random.method_43058() * 0.5;
                double z = this.method_23321() + (random.method_43058() - 0.5) * 3.0;

                // Drift is at most ±0.05 sideways and 0 to 0.2 upward.
                double velocityX = (random.method_43058() - 0.5) * 0.1;
                double velocityY = random.method_43058() * 0.2;
                double velocityZ = (random.method_43058() - 0.5) * 0.1;

                this.method_37908().method_8406(class_2398.field_23114,
                    x, y, z, velocityX, velocityY, velocityZ);
            }
        }
        // Teleport checks run only where field_9236 is false, every fifth tick: at field_6012 = 15
        // both this check and a particle burst fire, each on its own side, while at 12 only
        // particles fire.
        if (this.method_37908().field_9236 || this.field_6012 % 5 != 0) {
            return;
        }
        class_238 box = this.method_5829();
        // Each overlapping entity other than this one is visited once per check, and only
        // class_3222 instances are moved.
        for (class_1297 entity : this.method_37908().method_8335(this, box)) {
            if (entity instanceof class_3222) {
                class_3222 player = (class_3222) entity;
                // The direction rests only on the player's current dimension: inside the
                // distortion world they go back, and from anywhere else they go to the distortion
                // world.
                if (player.method_37908().method_27983().equals(DISTORTION_WORLD)) {
                    teleportToOverworldSpawn(player);
                } else {
                    teleportToDistortionWorld(player);
                }
            }
        }
    }

    private void teleportToDistortionWorld(class_3222 player) {
        class_3218 targetWorld = player.method_5682().method_3847(DISTORTION_WORLD);
        // Returns without teleporting when no world is found under the key.
        if (targetWorld == null) return;
        class_2338 targetPos = player.method_24515();
        // Keeps the block column and height but centres within the block, so (12, 70, 3) becomes
        // (12.5, 70.0, 3.5); velocity, yaw and pitch carry over.
        class_243 targetVec = new class_243((double) targetPos.method_10263() + 0.5, (double) targetPos.method_10264(), (double) targetPos.method_10260() + 0.5);
        class_5454 target = new class_5454(targetWorld, targetVec, player.method_18798(), player.method_36454(), player.method_36455(), class_5454.field_52245);
        player.method_5731(target);
    }

    private void teleportToOverworldSpawn(class_3222 player) {
        class_3218 overworld = player.method_5682().method_30002();
        if (overworld == null) return;
        class_2338 targetPos;
        class_2338 spawnPos = player.method_26280();
        class_5321<class_1937> spawnDim = player.method_26281();
        // The player's own spawn is used only when both position and dimension are set and the
        // dimension is class_1937.field_25179; a spawn in any other dimension falls back to the
        // overworld's method_43126 position.
        if (spawnPos != null && spawnDim != null && spawnDim.equals(class_1937.field_25179)) {
            targetPos = spawnPos;
        } else {
            targetPos = overworld.method_43126(); // Default to world spawn
        }
        // Same centring as teleportToDistortionWorld, applied to the chosen spawn block.
        class_243 targetVec = new class_243((double) targetPos.method_10263() + 0.5, (double) targetPos.method_10264(), (double) targetPos.method_10260() + 0.5);
        class_5454 target = new class_5454(overworld, targetVec, player.method_18798(), player.method_36454(), player.method_36455(), class_5454.field_52245);
        player.method_5731(target);
    }

    /**
     * No fields are written or read, so a reloaded portal has only the state the base class keeps.
     */
    @Override
    protected void method_5749(class_2487 nbt) {
        // No custom data to read
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // No custom data to write
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return DIMENSIONS;
    }

    @Override
    protected class_238 method_33332() {
      class_243 pos = this.method_19538();
        // The cube reaches 1.5 in every direction, below the position as well as above: at (10,
        // 64, 10) it spans 8.5–11.5, 62.5–65.5 and 8.5–11.5.
        return new class_238(pos.field_1352 - 1.5, pos.field_1351 - 1.5, pos.field_1350 - 1.5,
                           pos.field_1352 + 1.5, pos.field_1351 + 1.5, pos.field_1350 + 1.5);
    }

    @Override
    public boolean method_5640(double distance) {
        // True for any distance, so the result never depends on how far away the viewer is.
        return true;
    }

    @Override
    public boolean method_5863() {
        return false;
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public boolean method_5655() {
        return true;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // False for every source and amount, and no state is touched.
        return false;
    }
}
