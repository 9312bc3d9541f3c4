/**
 * Stand-in for Minecraft 1.21.1 World (intermediary class_1937): keeps block states by position (air where
 * none), block entities and entities, and records the sounds, particles and world events it is asked to play.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936, AutoCloseable {
    public static final class_5321<class_1937> field_25179 = key("overworld"); // OVERWORLD
    public static final class_5321<class_1937> field_25180 = key("the_nether"); // NETHER
    public static final class_5321<class_1937> field_25181 = key("the_end"); // END
    private static class_5321<class_1937> key(String id) { return class_5321.method_29179(class_7924.field_41223, class_2960.method_60656(id)); }

    /** A sound the world was asked to play. */
    public record PlayedSound(class_2960 id, class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch, class_1657 source) {}
    /** A particle effect the world was asked to show (count 0 means one particle moving with the given velocity). */
    public record ShownParticle(class_2960 id, class_2394 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {}
    /** A block tick waiting for its time (run by a server world's tick). */
    public record ScheduledTick(class_2338 pos, class_2248 block, long triggerTime) {}
    /** A world event (block break effects 2001 and the like). */
    public record WorldEvent(class_1657 player, int eventId, class_2338 pos, int data) {}

    public final boolean field_9236; // isClient
    public final class_5819 field_9229 = class_5819.method_43047(); // random
    private final class_5321<class_1937> registryKey;
    private int bottomY = -64, height = 384;
    private long time, timeOfDay;
    private class_2338 spawnPos = class_2338.field_10980;
    private class_5455 registryManager;
    private class_8109 damageSources;

    protected final Map<class_2338, class_2680> blockStates = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<Long, class_2818> chunks = new HashMap<>();

    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<ShownParticle> particles = new ArrayList<>();
    public final List<WorldEvent> worldEvents = new ArrayList<>();
    /** Positions whose block entity called markDirty, in order. */
    public final List<class_2338> dirtyPositions = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
        this.registryKey = registryKey;
        this.field_9236 = isClient;
    }

    // ---- identity, time, limits ----
    public class_5321<class_1937> method_27983() { return registryKey; } // getRegistryKey
    @Override public boolean method_8608() { return field_9236; } // isClient
    @Override public class_5819 method_8409() { return field_9229; } // getRandom
    public long method_8510() { return time; } // getTime
    public long method_8532() { return timeOfDay; } // getTimeOfDay
    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; } // setTimeOfDay (ServerWorld in Minecraft)
    public class_2338 method_43126() { return spawnPos; } // getSpawnPos
    /**
     * The angle is dropped, unlike Minecraft, which keeps it with the spawn position.
     */
    public void method_8554(class_2338 pos, float angle) { this.spawnPos = pos.method_10062(); } // setSpawnPos
    @Override public int method_31607() { return bottomY; }
    @Override public int method_31605() { return height; }
    /** Host: the world's vertical extent (as its dimension type gives it). */
    public void setHeightLimits(int bottomY, int height) { this.bottomY = bottomY; this.height = height; }
    private static class_5455 sharedRegistries;
    /** The registries set by the host, else one manager shared by all worlds. */
    @Override public class_5455 method_30349() { // getRegistryManager
        if (registryManager != null) return registryManager;
        synchronized (class_1937.class) {
            if (sharedRegistries == null) sharedRegistries = class_5455.create();
            return sharedRegistries;
        }
    }
    /** Host: the dynamic registries this world reads. */
    public void setRegistryManager(class_5455 registryManager) { this.registryManager = registryManager; }
    public class_8109 method_48963() { // getDamageSources
        if (damageSources == null) damageSources = new class_8109();
        return damageSources;
    }
    /** Advances world time and time of day by one tick. */
    protected void advanceTime() { time++; timeOfDay++; }
    @Override public void close() {}
    @Override public net.minecraft.server.MinecraftServer method_8503() { return null; } // getServer

    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) { // scheduleBlockTick
        class_2338 p = pos.method_10062();
        for (ScheduledTick t : scheduledTicks) if (t.pos().equals(p) && t.block() == block) return;
        scheduledTicks.add(new ScheduledTick(p, block, method_8510() + delay));
    }

    // ---- blocks ----
    @Override public class_2680 method_8320(class_2338 pos) { // getBlockState
        // Above or below the height limits this gives plain air, where Minecraft gives void air.
        class_2680 s = method_31606(pos) ? null : blockStates.get(pos);
        return s != null ? s : class_2246.field_10124.method_9564();
    }
    @Override public class_2586 method_8321(class_2338 pos) { // getBlockEntity
        class_2586 be = blockEntities.get(pos);
        return be == null || be.method_11015() ? null : be;
    }
    public class_2818 method_8497(int chunkX, int chunkZ) { // getChunk
        return chunks.computeIfAbsent(class_1923.method_8331(chunkX, chunkZ), k -> new class_2818(this, new class_1923(chunkX, chunkZ)));
    }
    public class_2818 method_8500(class_2338 pos) { return method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4); } // getWorldChunk

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); } // setBlockState

    /**
     * Stores the state and runs the replaced/added hooks and block entity bookkeeping, as a chunk does;
     * returns the previous state, or null if nothing changed or the position is outside the world.
     */
    public class_2680 setBlockStateInChunk(class_2338 pos, class_2680 state, boolean moved) {
        if (method_31606(pos)) return null;
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return null;
        if (state.method_26215()) blockStates.remove(pos); else blockStates.put(pos, state);
        if (!field_9236) old.method_26204().method_9536(old, this, pos, state, moved);
        else if (!old.method_27852(state.method_26204()) && old.method_31709()) method_8544(pos);
        if (!field_9236) state.method_26204().method_9615(state, this, pos, old, moved);
        if (state.method_31709()) {
            class_2586 be = method_8321(pos);
            if (be == null || !old.method_27852(state.method_26204())) {
                class_2586 created = ((class_2343) state.method_26204()).method_10123(pos, state);
                if (created != null) method_8438(created);
            } else {
                be.method_31664(state);
            }
        }
        return old;
    }

    /** Flags: 1 notify neighbours, 2 send to clients, 16 no neighbour shape updates, 32 no drops from those updates, 64 moved. */
    @Override public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) { // setBlockState
        if (method_31606(pos)) return false;
        pos = pos.method_10062();
        class_2680 old = setBlockStateInChunk(pos, state, (flags & 64) != 0);
        if (old == null) return false;
        // Only shape updates run; flag 1 triggers no neighbour updates, unlike Minecraft.
        if ((flags & 16) == 0 && maxUpdateDepth > 0) {
            for (class_2350 dir : class_2350.values()) {
                class_2338 np = pos.method_10093(dir);
                class_2680 neighbor = method_8320(np);
                if (neighbor.method_26215()) continue;
                class_2680 updated = neighbor.method_26204().method_9559(neighbor, dir.method_10153(), state, this, np, pos);
                if (updated == neighbor) continue;
                if (updated.method_26215()) method_8651(np, (flags & 32) == 0, null, maxUpdateDepth - 1);
                else method_30092(np, updated, flags & ~32, maxUpdateDepth - 1);
            }
        }
        return true;
    }
    @Override public boolean method_8650(class_2338 pos, boolean move) { // removeBlock
        // Air here too, never the fluid's block as in Minecraft.
        return method_30092(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0), 512);
    }
    @Override public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity, int maxUpdateDepth) { // breakBlock
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        // Sends 2001 for fire too and leaves air where a fluid was, unlike Minecraft.
        method_20290(2001, pos, class_2248.method_9507(state));
        if (drop && this instanceof class_3218 sw) {
            for (class_1799 s : class_2248.method_9609(state, sw, pos, method_8321(pos), breakingEntity, class_1799.field_8037)) class_2248.method_9577(this, pos, s);
        }
        return method_30092(pos, class_2246.field_10124.method_9564(), 3, maxUpdateDepth);
    }

    // ---- block entities ----
    public void method_8438(class_2586 blockEntity) { // addBlockEntity
        class_2338 pos = blockEntity.method_11016();
        class_2586 old = blockEntities.get(pos);
        if (old != null && old != blockEntity) old.method_11012();
        blockEntity.method_31662(this);
        blockEntity.method_10996();
        // Stored even when the block here has no block entity; a Minecraft chunk refuses it then.
        blockEntities.put(pos, blockEntity);
    }
    public void method_8544(class_2338 pos) { // removeBlockEntity
        class_2586 be = blockEntities.remove(pos);
        if (be != null) be.method_11012();
    }
    public java.util.Collection<class_2586> getBlockEntities() { return blockEntities.values(); }
    public void method_8524(class_2338 pos) { dirtyPositions.add(pos); } // markDirty
    /** Block entity data changed: nothing to redraw here. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {} // updateListeners

    // ---- entities ----
    @Override public boolean method_8649(class_1297 entity) { // spawnEntity
        // A duplicate is found by identity; Minecraft refuses an entity whose UUID is already
        // present.
        if (entity == null || entity.method_31481() || entities.contains(entity)) return false;
        if (entity.method_37908() != this) entity.setWorld(this);
        entities.add(entity);
        return true;
    }
    /** Host: takes the entity out of the world. */
    public void removeEntity(class_1297 entity) { entities.remove(entity); }
    /** Host: all entities in the world that are not removed. */
    public List<class_1297> getEntities() { return entities.stream().filter(e -> !e.method_31481()).toList(); }
    public class_1297 getEntityByUuid(UUID uuid) {
        for (class_1297 e : entities) if (!e.method_31481() && e.method_5667().equals(uuid)) return e;
        return null;
    }
    @Override public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { // getOtherEntities
        return method_18023(class_5575.method_31795(class_1297.class), box, e -> e != except && predicate.test(e));
    }
    @Override public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) { // getEntitiesByType
        List<T> out = new ArrayList<>();
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e.method_31481() || !e.method_5829().method_994(box)) continue;
            T t = filter.method_31796(e);
            if (t != null && predicate.test(t)) out.add(t);
        }
        return out;
    }
    @Override public List<? extends class_1657> method_18456() { // getPlayers
        List<class_1657> out = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_1657 p && !p.method_31481()) out.add(p);
        return out;
    }

    // ---- sounds, particles, events ----
    @Override public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { // playSound
        method_43128(source, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { // playSound
        sounds.add(new PlayedSound(sound == null ? null : sound.method_14833(), sound, category, x, y, z, volume, pitch, source));
    }
    public void method_60511(class_1657 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) { // playSound
        method_43128(source, x, y, z, sound.comp_349(), category, volume, pitch);
    }
    @Override public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) { // addParticle
        particles.add(new ShownParticle(particleId(parameters), parameters, x, y, z, 0, vx, vy, vz, 1.0));
    }
    @Override public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) { // syncWorldEvent
        worldEvents.add(new WorldEvent(player, eventId, pos, data));
    }

    /** The particle type's id in the particle type registry, if there is one. */
    @SuppressWarnings("unchecked")
    protected static class_2960 particleId(class_2394 effect) {
        if (effect == null) return null;
        class_2378<?> reg = class_7923.REGISTRIES.method_10223(class_2960.method_60656("particle_type"));
        return reg == null ? null : ((class_2378<Object>) reg).method_10221(effect.method_10295());
    }

    @Override public String toString() { return getClass().getSimpleName() + "[" + registryKey.method_29177() + "]"; }
}
