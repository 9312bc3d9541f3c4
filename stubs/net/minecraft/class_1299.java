/** Stand-in for Minecraft 1.21.1 EntityType (intermediary class_1299): registered in minecraft:entity_type. */
package net.minecraft;

public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
    /**
     * These all track at the default 5 chunks and 3 ticks; the real types set their own, such as
     * 32 chunks and 2 ticks for players.
     */
    public static final class_1299<class_1531> field_6131 = register("armor_stand", new class_1299<>(class_1531::new, class_1311.field_17715, class_4048.method_18384(0.5f, 1.975f))); // ARMOR_STAND
    public static final class_1299<class_1542> field_6052 = register("item", new class_1299<>(class_1542::new, class_1311.field_17715, class_4048.method_18384(0.25f, 0.25f))); // ITEM
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", new class_1299<>(class_1538::new, class_1311.field_17715, class_4048.method_18384(0.0f, 0.0f))); // LIGHTNING_BOLT
    /** Players are made by the host (class_3222 / the client player), not by this factory. */
    public static final class_1299<class_1657> field_6097 = register("player", new class_1299<>(null, class_1311.field_17715, class_4048.method_18384(0.6f, 1.8f))); // PLAYER

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final int maxTrackDistance, trackTickInterval;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, int maxTrackDistance, int trackTickInterval) {
        this.factory = factory; this.spawnGroup = spawnGroup; this.dimensions = dimensions;
        this.maxTrackDistance = maxTrackDistance; this.trackTickInterval = trackTickInterval;
    }
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) { this(factory, spawnGroup, dimensions, 5, 3); }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), type);
    }

    /** A new entity of this type in the world (not yet spawned), or null when the type has no factory. */
    public T method_5883(class_1937 world) { return factory == null ? null : factory.method_18597(this, world); } // create
    public class_4048 method_18386() { return dimensions; } // getDimensions
    public class_1311 method_5891() { return spawnGroup; } // getSpawnGroup
    public int method_18387() { return maxTrackDistance; } // getMaxTrackDistance (chunks)
    public int method_18388() { return trackTickInterval; } // getTrackTickInterval
    public float method_17685() { return dimensions.comp_2185(); } // getWidth
    public float method_17686() { return dimensions.comp_2186(); } // getHeight
    public boolean method_20210(class_6862<class_1299<?>> tag) { return class_7923.field_41177.isInTag(tag, this); } // isIn
    public String method_5882() { // getTranslationKey
        class_2960 id = class_7923.field_41177.method_10221(this);
        // The path is used as is here; the real key also turns each '/' in it into '.'.
        return "entity." + id.method_12836() + "." + id.method_12832();
    }
    public class_2561 method_5897() { return class_2561.method_43471(method_5882()); } // getName

    /** TypeFilter.downcast: the entity as T when it is of this type, else null. */
    @SuppressWarnings("unchecked")
    public T method_31796(class_1297 entity) { return entity != null && entity.method_5864() == this ? (T) entity : null; }
    /** TypeFilter.getBaseClass */
    public Class<? extends class_1297> method_31794() { return class_1297.class; }

    @Override public String toString() { return "EntityType[" + class_7923.field_41177.method_10221(this) + "]"; }

    /** EntityType.Builder */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = class_4048.method_18384(0.6f, 1.8f);
        private int maxTrackingRange = 5, trackingTickInterval = 3;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) { this.factory = factory; this.spawnGroup = spawnGroup; }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory, spawnGroup); } // create
        public class_1300<T> method_17687(float width, float height) { dimensions = class_4048.method_18384(width, height); return this; } // dimensions
        public class_1300<T> method_27299(int chunks) { maxTrackingRange = chunks; return this; } // maxTrackingRange
        public class_1300<T> method_27300(int ticks) { trackingTickInterval = ticks; return this; } // trackingTickInterval
        /** build(id): the id is only a name here; registering is the caller's job. */
        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, spawnGroup, dimensions, maxTrackingRange, trackingTickInterval); } // build
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> { // EntityFactory
        T method_18597(class_1299<T> type, class_1937 world); // create
    }
}
