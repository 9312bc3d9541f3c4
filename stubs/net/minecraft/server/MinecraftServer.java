/** Stand-in for Minecraft 1.21.1 MinecraftServer: worlds by key, players, command manager, save directory. */
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import net.minecraft.*;

public class MinecraftServer implements class_2165, Executor {
    private static volatile MinecraftServer running;
    private final Path saveDir;
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final List<class_3222> players = new ArrayList<>();
    private final class_2170 commandManager = new class_2170();
    private final class_2995 scoreboard = new class_2995(this);
    private class_3485 structureTemplateManager = new class_3485();
    private boolean stopped;
    private int ticks;
    /** Host: messages sent to the server console (sendMessage), in order. */
    public final List<class_2561> consoleMessages = new ArrayList<>();

    /**
     * Host: a server whose world files live under {@code saveDir}, holding the overworld and one world per
     * {@code data/NS/dimension/PATH.json} on the classpath (key NS:PATH); it becomes the running server.
     */
    public MinecraftServer(Path saveDir) {
        this.saveDir = saveDir;
        running = this;
        addWorld(new class_3218(this, class_1937.field_25179));
        for (class_2960 id : dimensionFiles()) addWorld(dimensionWorld(id));
    }

    /** A world for a dimension file: its type's height limits and its generator, read through the chunk-generator registry. */
    private class_3218 dimensionWorld(class_2960 id) {
        class_3218 world = new class_3218(this, class_5321.method_29179(class_7924.field_41223, id));
        com.google.gson.JsonObject dim = json("data/" + id.method_12836() + "/dimension/" + id.method_12832() + ".json");
        // A generator that fails to parse is skipped and the world keeps its own, whereas
        // Minecraft rejects an invalid dimension file.
        if (dim.has("generator")) class_2794.CODEC.parse(com.mojang.serialization.JsonOps.INSTANCE, dim.get("generator")).result().ifPresent(world.method_14178()::setChunkGenerator);
        if (dim.has("type")) {
            class_2960 type = class_2960.method_60654(dim.get("type").getAsString());
            com.google.gson.JsonObject t = json("data/" + type.method_12836() + "/dimension_type/" + type.method_12832() + ".json");
            // Only min_y and height are read, and only when both are present; other dimension type
            // fields are ignored.
            if (t.has("min_y") && t.has("height")) world.setHeightLimits(t.get("min_y").getAsInt(), t.get("height").getAsInt());
        }
        return world;
    }

    private static com.google.gson.JsonObject json(String resource) {
        try (java.io.InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(resource)) {
            // A missing resource reads as an empty object, so an unknown dimension type keeps the
            // default limits where Minecraft fails.
            return in == null ? new com.google.gson.JsonObject() : com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
    }

    /** Ids of the dimension files under data/NS/dimension/ in classpath directories and jars. */
    private static java.util.Set<class_2960> dimensionFiles() {
        java.util.Set<class_2960> ids = new java.util.TreeSet<>(java.util.Comparator.comparing(class_2960::toString));
        java.util.regex.Pattern file = java.util.regex.Pattern.compile("data/([a-z0-9_.-]+)/dimension/([a-z0-9_./-]+)\\.json");
        try {
            ClassLoader cl = MinecraftServer.class.getClassLoader();
            for (java.net.URL url : Collections.list(cl.getResources("data"))) {
                List<String> names = new ArrayList<>();
                if (url.getProtocol().equals("file")) {
                    Path data = Path.of(url.toURI());
                    try (var walk = java.nio.file.Files.walk(data)) {
                        walk.forEach(f -> names.add("data/" + data.relativize(f).toString().replace('\\', '/')));
                    }
                } else if (url.openConnection() instanceof java.net.JarURLConnection jar) {
                    jar.setUseCaches(false);
                    try (java.util.jar.JarFile jf = jar.getJarFile()) { jf.stream().forEach(e -> names.add(e.getName())); }
                }
                for (String n : names) {
                    java.util.regex.Matcher m = file.matcher(n);
                    if (m.matches()) ids.add(class_2960.method_60655(m.group(1), m.group(2)));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list dimension files", e);
        }
        ids.remove(class_1937.field_25179.method_29177());
        return ids;
    }

    /** Host: the last server constructed, or null once it has stopped. */
    public static MinecraftServer getRunning() { return running; }

    // ---- worlds
    /** Host: adds a world under its own registry key (replacing one with that key). */
    public void addWorld(class_3218 world) { worlds.put(world.method_27983(), world); }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); } // getWorld
    public Iterable<class_3218> method_3738() { return Collections.unmodifiableCollection(worlds.values()); } // getWorlds
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); } // getOverworld
    public java.util.Set<class_5321<class_1937>> method_29435() { return Collections.unmodifiableSet(worlds.keySet()); } // getWorldRegistryKeys

    // ---- players
    /** Host: a player joins (kept in join order; a second add of the same player is ignored). */
    public void addPlayer(class_3222 player) { if (!players.contains(player)) players.add(player); }
    public void removePlayer(class_3222 player) { players.remove(player); }
    public class_3222 getPlayer(UUID uuid) {
        for (class_3222 p : players) if (p.method_5667().equals(uuid)) return p;
        return null;
    }
    public List<class_3222> getPlayerList() { return Collections.unmodifiableList(players); }
    public int method_3788() { return players.size(); } // getCurrentPlayerCount

    // ---- commands, scoreboard, files
    public class_2170 method_3734() { return commandManager; } // getCommandManager
    /** The console's command source: level 4, at the overworld spawn. */
    public class_2168 method_3739() { // getCommandSource
        class_3218 overworld = method_30002();
        class_243 pos = class_243.field_1353;
        if (overworld != null && overworld.method_43126() != null) {
            class_2338 spawn = overworld.method_43126();
            pos = new class_243(spawn.method_10263(), spawn.method_10264(), spawn.method_10260());
        }
        return new class_2168(this, pos, class_241.field_1340, overworld, 4, "Server", class_2561.method_43470("Server"), this, null);
    }
    /**
     * Messages are kept in a list here, whereas Minecraft logs console messages.
     */
    @Override public void method_43496(class_2561 message) { consoleMessages.add(message); } // sendMessage
    public class_2995 method_3845() { return scoreboard; } // getScoreboard
    public Path method_27050(class_5218 savePath) { return saveDir.resolve(savePath.method_27423()).normalize(); } // getSavePath
    public class_3485 method_27727() { return structureTemplateManager; } // getStructureTemplateManager
    /** Host: sets the structure template manager returned by getStructureTemplateManager. */
    public void setStructureTemplateManager(class_3485 manager) { this.structureTemplateManager = manager; }

    // ---- running
    /** Runs the task at once, on the calling thread. */
    @Override public void execute(Runnable task) { task.run(); }
    public int method_3780() { return ticks; } // getTicks
    /** Host: counts one server tick (the host ticks worlds and players itself). */
    public void countTick() { ticks++; }
    public boolean method_3750() { return stopped; } // isStopped
    public boolean method_3806() { return !stopped; } // isRunning
    /** Host: stops the server; getRunning() then returns null. */
    public void stop() {
        stopped = true;
        if (running == this) running = null;
    }
}
