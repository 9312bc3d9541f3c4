/**
 * Stand-in for Minecraft 1.21.1 Explosion (intermediary class_1927). collectBlocksAndDamageEntities fills the
 * affected block list (blocks the blast is strong enough to break, weakening with distance and blast
 * resistance); affectWorld removes the blocks getAffectedBlocks returns.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1927 {
    private final class_1937 field_9187; // world
    private final class_1297 field_9185; // entity
    private final double field_9195; // x
    private final double field_9192; // y
    private final double field_9189; // z
    private final float field_9190; // power
    private final List<class_2338> field_9188 = new ArrayList<>(); // affectedBlocks
    private final List<class_1297> affectedEntities = new ArrayList<>();

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power) {
        this.field_9187 = world; this.field_9185 = entity;
        this.field_9195 = x; this.field_9192 = y; this.field_9189 = z; this.field_9190 = power;
    }

    public class_1937 getWorld() { return field_9187; }
    public class_1297 method_8347() { return field_9185; } // getEntity
    public class_243 method_55109() { return new class_243(field_9195, field_9192, field_9189); } // getPosition
    public float method_55107() { return field_9190; } // getPower
    public List<class_2338> method_8346() { return field_9188; } // getAffectedBlocks
    public void method_8352() { field_9188.clear(); } // clearAffectedBlocks
    /** Entities inside twice the power's radius when the blocks were collected. */
    public List<class_1297> getAffectedEntities() { return affectedEntities; }

    /**
     * Lists entities without damaging or pushing them, and picks blocks by distance in a cube
     * rather than by rays, unlike Minecraft.
     */
    public void method_8348() { // collectBlocksAndDamageEntities
        int r = (int) Math.ceil(field_9190 * 1.3);
        int bx = (int) Math.floor(field_9195), by = (int) Math.floor(field_9192), bz = (int) Math.floor(field_9189);
        for (int x = bx - r; x <= bx + r; x++)
            for (int y = by - r; y <= by + r; y++)
                for (int z = bz - r; z <= bz + r; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = field_9187.method_8320(pos);
                    if (state.method_26215()) continue;
                    double dist = Math.sqrt(pos.method_46558().method_1020(method_55109()).method_1027());
                    double strength = field_9190 * 1.3 - dist * 0.75 - (state.method_26204().method_9520() + 0.3) * 0.3;
                    if (strength > 0 && !field_9188.contains(pos)) field_9188.add(pos);
                }
        double reach = field_9190 * 2.0;
        class_238 box = new class_238(field_9195 - reach, field_9192 - reach, field_9189 - reach, field_9195 + reach, field_9192 + reach, field_9189 + reach);
        affectedEntities.addAll(field_9187.method_8335(field_9185, box));
    }

    /** Removes the affected blocks (dropping nothing); particles are recorded when asked. */
    public void method_8350(boolean particles) { // affectWorld
        if (particles && field_9187 instanceof class_3218 sw) sw.method_14199(class_2398.field_11236, field_9195, field_9192, field_9189, 1, 0, 0, 0, 0);
        // Drops no items and lights no fire, unlike Minecraft.
        for (class_2338 pos : new ArrayList<>(method_8346())) field_9187.method_30092(pos, class_2246.field_10124.method_9564(), 3, 512);
    }
}
