/**
 * Stand-in for Minecraft 1.21.1 StructureTemplate (intermediary class_3499): blocks (and entity factories) recorded
 * at positions relative to the template's corner; placing sets them in the world.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class class_3499 {
    private record EntityInfo(class_243 pos, Function<class_5425, class_1297> factory) {
    }

    /** StructureBlockInfo: a template block at a position, with its block-entity data (may be null). */
    public record class_3501(class_2338 comp_1341, class_2680 comp_1342, class_2487 comp_1343) {
    }

    private final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
    private final List<EntityInfo> entities = new ArrayList<>();

    /** Host-facing: records {@code state} at {@code relative} (a later call for the same position replaces it). */
    public class_3499 addBlock(class_2338 relative, class_2680 state) {
        blocks.put(relative, state);
        return this;
    }

    /** Host-facing: records an entity made by {@code factory} when placed, at {@code relative} (block-relative, fractional). */
    public class_3499 addEntity(class_243 relative, Function<class_5425, class_1297> factory) {
        entities.add(new EntityInfo(relative, factory));
        return this;
    }

    public Map<class_2338, class_2680> getBlocks() { return java.util.Collections.unmodifiableMap(blocks); }

    /**
     * Sets every recorded block at {@code pos} + its (mirrored, then rotated) offset with {@code flags}, and spawns
     * the entities unless the placement data ignores them. False when there is nothing to place.
     */
    public boolean method_15172(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 data, class_5819 random, int flags) { // place
        boolean placeEntities = !data.shouldIgnoreEntities() && !entities.isEmpty();
        if (blocks.isEmpty() && !placeEntities) return false;
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 rel = e.getKey();
            // The pivot is ignored: offsets turn about pos, while Minecraft turns them about
            // pivot.
            double[] xz = transform(data, rel.method_10263(), rel.method_10260());
            world.method_8652(pos.method_10069((int) xz[0], rel.method_10264(), (int) xz[1]), e.getValue(), flags);
        }
        if (placeEntities) {
            for (EntityInfo info : entities) {
                // Fractional positions rotate about the block grid's corner, as blocks do about their origin corner.
                double[] xz = transform(data, info.pos().field_1352 - 0.5, info.pos().field_1350 - 0.5);
                class_1297 entity = info.factory().apply(world);
                if (entity == null) continue;
                // Only the position is turned; the entity's facing is not, unlike Minecraft.
                entity.method_5814(pos.method_10263() + xz[0] + 0.5, pos.method_10264() + info.pos().field_1351, pos.method_10260() + xz[1] + 0.5);
                world.method_8649(entity);
            }
        }
        return true;
    }

    private static double[] transform(class_3492 data, double x, double z) {
        if (flips(data.getMirror(), class_2350.field_11043)) z = -z; // left-right mirror
        if (flips(data.getMirror(), class_2350.field_11034)) x = -x; // front-back mirror
        class_2350 north = data.getRotation().method_10503(class_2350.field_11043);
        if (north == class_2350.field_11034) return new double[]{-z, x};       // clockwise 90
        if (north == class_2350.field_11035) return new double[]{-x, -z};      // 180
        if (north == class_2350.field_11039) return new double[]{z, -x};       // counter-clockwise 90
        return new double[]{x, z};
    }

    /** Whether the mirror turns blocks facing {@code facing} around, i.e. flips that axis. */
    private static boolean flips(class_2415 mirror, class_2350 facing) {
        class_2470 r = mirror.method_10345(facing);
        return r != null && r != class_2470.field_11467;
    }
}
