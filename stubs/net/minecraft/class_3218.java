/**
 * Stand-in for Minecraft 1.21.1 ServerWorld (intermediary class_3218): a server dimension. Ticking runs scheduled
 * block ticks, random ticks, block entity tickers and entity ticks; structure starts are recorded by the host.
 */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 implements class_5281 {
    /** A structure start recorded in this world, as world generation would place it. */
    public static final class StructureStart {
        public final class_2960 structureId;
        public final class_2338 pos;
        public int references;
        StructureStart(class_2960 structureId, class_2338 pos) { this.structureId = structureId; this.pos = pos; }
    }

    private final net.minecraft.server.MinecraftServer server;
    private final class_3215 chunkManager = new class_3215(this);
    private final class_26 persistentStateManager;
    private final Set<Long> forcedChunks = new LinkedHashSet<>();
    private long seed;
    private class_2995 scoreboard;
    public final List<StructureStart> structureStarts = new ArrayList<>();

    public class_3218(net.minecraft.server.MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
        this.persistentStateManager = new class_26(this::method_30349);
    }

    @Override public net.minecraft.server.MinecraftServer method_8503() { return server; } // getServer
    @Override public class_3218 method_8410() { return this; } // toServerWorld
    @Override public long method_8412() { return seed; } // getSeed
    /** Host: the world seed. */
    public void setSeed(long seed) { this.seed = seed; }
    public class_3215 method_14178() { return chunkManager; } // getChunkManager
    public class_26 method_17983() { return persistentStateManager; } // getPersistentStateManager
    public class_2995 method_14170() { // getScoreboard
        if (server != null) return server.method_3845();
        // Without a server, this stub gives the world a scoreboard of its own; Minecraft's
        // ServerWorld always uses the server's scoreboard.
        if (scoreboard == null) scoreboard = new class_2995();
        return scoreboard;
    }

    // ---- entities ----
    public class_1297 method_14190(UUID uuid) { return getEntityByUuid(uuid); } // getEntity
    @Override public List<class_3222> method_18456() { // getPlayers
        List<class_3222> out = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p && !p.method_31481()) out.add(p);
        return out;
    }

    /** Records the particles; returns how many players are within 32 blocks (those that would see them). */
    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) { // spawnParticles
        particles.add(new ShownParticle(particleId(effect), effect, x, y, z, count, deltaX, deltaY, deltaZ, speed));
        int seen = 0;
        for (class_3222 p : method_18456()) if (p.method_5649(x, y, z) < 32 * 32) seen++;
        return seen;
    }

    // ---- ticks ----
    /** One world tick: time, due block ticks, random ticks, block entity tickers, entities. */
    public void method_18765(BooleanSupplier shouldKeepTicking) { // tick
        advanceTime();
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick t : scheduledTicks) if (t.triggerTime() <= method_8510()) due.add(t);
        scheduledTicks.removeAll(due);
        for (ScheduledTick t : due) {
            class_2680 state = method_8320(t.pos());
            if (state.method_27852(t.block())) t.block().method_9588(state, this, t.pos(), field_9229);
        }
        for (class_2338 pos : new ArrayList<>(blockStates.keySet())) {
            class_2680 state = method_8320(pos);
            // Each block ticks with chance 3 in 4096. That matches, on average, Minecraft's three
            // random picks per 4096-block section at the default randomTickSpeed of 3, which this
            // stub does not read.
            if (state.method_26204().method_54095().randomTicks && field_9229.method_43048(4096) < 3)
                state.method_26204().method_9514(state, this, pos, field_9229);
        }
        // Block entities tick before entities here; Minecraft ticks them after the entities.
        for (class_2586 be : new ArrayList<>(blockEntities.values())) tickBlockEntity(be);
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
    }
    /** Host: one tick. */
    public void tick() { method_18765(() -> true); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntity(class_2586 be) {
        if (be.method_11015()) return;
        class_2680 state = method_8320(be.method_11016());
        if (!(state.method_26204() instanceof class_2343 provider)) return;
        class_5558 ticker = provider.method_31645(this, state, (class_2591) be.method_11017());
        if (ticker != null) ticker.method_31663(this, be.method_11016(), state, be);
    }

    // ---- chunks ----
    /** Marks the chunk as kept loaded or not; returns whether that changed. */
    public boolean method_17988(int x, int z, boolean forced) { // setChunkForced
        long key = class_1923.method_8331(x, z);
        return forced ? forcedChunks.add(key) : forcedChunks.remove(key);
    }
    public Set<Long> method_17984() { return forcedChunks; } // getForcedChunks

    // ---- structures ----
    /** Host: records a structure start (its structure id and position). */
    public StructureStart recordStructureStart(class_2960 structureId, class_2338 pos) {
        StructureStart s = new StructureStart(structureId, pos.method_10062());
        structureStarts.add(s);
        return s;
    }

    /**
     * The nearest recorded structure start, within radius chunks of the centre, whose structure is in the tag
     * (read from data/NS/tags/worldgen/structure/PATH.json). With skipReferencedStructures only starts never
     * referenced count, and the one found is then referenced.
     */
    public class_2338 method_8487(class_6862<class_3195> structureTag, class_2338 pos, int radius, boolean skipReferencedStructures) { // locateStructure
        Set<class_2960> members = tagMembers("worldgen/structure", structureTag.comp_327(), new HashSet<>());
        StructureStart best = null;
        double bestDist = Double.MAX_VALUE;
        int cx = pos.method_10263() >> 4, cz = pos.method_10260() >> 4;
        for (StructureStart s : structureStarts) {
            if (!members.contains(s.structureId)) continue;
            if (skipReferencedStructures && s.references > 0) continue;
            int sx = s.pos.method_10263() >> 4, sz = s.pos.method_10260() >> 4;
            if (Math.max(Math.abs(sx - cx), Math.abs(sz - cz)) > radius) continue;
            double dx = s.pos.method_10263() - pos.method_10263(), dz = s.pos.method_10260() - pos.method_10260();
            double d = dx * dx + dz * dz;
            if (d < bestDist) { bestDist = d; best = s; }
        }
        if (best == null) return null;
        if (skipReferencedStructures) best.references++;
        return best.pos;
    }

    /** Members of a tag file on the classpath; "#ns:tag" entries are expanded. */
    static Set<class_2960> tagMembers(String registryPath, class_2960 tagId, Set<class_2960> visited) {
        Set<class_2960> out = new LinkedHashSet<>();
        if (!visited.add(tagId)) return out;
        String file = "data/" + tagId.method_12836() + "/tags/" + registryPath + "/" + tagId.method_12832() + ".json";
        ClassLoader cl = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : class_3218.class.getClassLoader();
        try (InputStream in = cl.getResourceAsStream(file)) {
            if (in == null) return out;
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!root.has("values")) return out;
            for (JsonElement e : root.getAsJsonArray("values")) {
                String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                if (v.startsWith("#")) out.addAll(tagMembers(registryPath, class_2960.method_60654(v.substring(1)), visited));
                else out.add(class_2960.method_60654(v));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read tag file " + file, e);
        }
        return out;
    }
}
