/** Stand-in for Fabric API BlockRenderLayerMap: the render layer chosen per block (last call wins). */
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

    private final Map<class_2248, class_1921> layers = new LinkedHashMap<>();

    private BlockRenderLayerMap() {}

    public void putBlock(class_2248 block, class_1921 layer) {
        layers.put(block, layer);
    }

    /** The layer registered for the block, or null (the default solid layer). */
    public class_1921 getBlockLayer(class_2248 block) {
        return layers.get(block);
    }
}
