/** Stand-in for Fabric API FabricSpriteProvider: the sprites of one particle type (a sprite is held as its id). */
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_4002;

public interface FabricSpriteProvider extends class_4002 {
    /** Ids of the sprites this particle type animates through, in order. */
    List<class_2960> getSprites();
}
