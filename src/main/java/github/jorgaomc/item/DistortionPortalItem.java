/*
 * Lets a server player toggle between the legendarymonuments:distortion_world dimension and the
 * overworld. From the distortion world, the target is the player's method_26280 position when
 * method_26281 equals class_1937.field_25179, and otherwise the overworld's method_43126 position.
 * From any other world, the target is the same block coordinates in the distortion world. Both
 * paths centre the target on the block and keep the player's method_18798, method_36454 and
 * method_36455 values in a class_5454, which goes to method_5731.
 */
package github.jorgaomc.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_7924;

public class DistortionPortalItem extends class_1792 {

    /**
     * Key made from registry key field_41223 and id legendarymonuments:distortion_world; use
     * compares the player's world key to it with equals.
     */
    private static final class_5321<class_1937> DISTORTION_WORLD = class_5321.method_29179(
        class_7924.field_41223, 
        class_2960.method_60655("legendarymonuments", "distortion_world")
    );
    
    public DistortionPortalItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // When field_9236 is true no teleport happens, so only the server pass with a class_3222
        // moves the player.
        if (!world.field_9236 && user instanceof class_3222) {
            class_3222 player = (class_3222) user;
            
            if (player.method_37908().method_27983().equals(DISTORTION_WORLD)) {
                teleportToOverworldSpawn(player);
            } else {
                teleportToDistortionWorld(player);
            }
        }
        
        // The second argument is field_9236, so the same stack comes back with a result that
        // differs between the two sides.
        return class_1271.method_29237(stack, world.field_9236);
    }
    
    private void teleportToDistortionWorld(class_3222 player) {
        class_3218 targetWorld = player.method_5682().method_3847(DISTORTION_WORLD);
        // If the server has no world under this key, use does nothing and the player stays put.
        if (targetWorld == null) {
            return;
        }
        
        // The player's block coordinates carry over unchanged, with x and z centred: block (10,
        // 64, -3) becomes (10.5, 64, -2.5).
        class_2338 targetPos = player.method_24515();
        class_243 targetVec = new class_243(
            targetPos.method_10263() + 0.5,
            targetPos.method_10264(),
            targetPos.method_10260() + 0.5
        );
        
        class_5454 target = new class_5454(
            targetWorld,
            targetVec,
            player.method_18798(),
            player.method_36454(),
            player.method_36455(),
            class_5454.field_52245
        );
        
        player.method_5731(target);
    }
    
    private void teleportToOverworldSpawn(class_3222 player) {
        class_3218 overworld = player.method_5682().method_30002();
        if (overworld == null) {
            return;
        }
        
        class_2338 spawnPos = player.method_26280();
        class_5321<class_1937> spawnDim = player.method_26281();

        class_2338 targetPos;
        // A null spawn position, a null spawn dimension, or a spawn in another dimension all fall
        // back to the overworld's method_43126 position.
        if (spawnPos == null || spawnDim == null || !spawnDim.equals(class_1937.field_25179)) {
            targetPos = overworld.method_43126();
        } else {
            targetPos = spawnPos;
        }
        
        class_243 targetVec = new class_243(
            targetPos.method_10263() + 0.5,
            targetPos.method_10264(),
            targetPos.method_10260() + 0.5
        );
        
        class_5454 target = new class_5454(
            overworld,
            targetVec,
            player.method_18798(),
            player.method_36454(),
            player.method_36455(),
            class_5454.field_52245
        );
        
        player.method_5731(target);
    }
}
