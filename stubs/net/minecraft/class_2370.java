/** Stand-in for Minecraft 1.21.1 SimpleRegistry (intermediary class_2370): a map keyed by Identifier, with raw ids and tags. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T>, class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final List<T> rawIds = new ArrayList<>();
    private final Map<class_2960, Set<String>> tags = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) { this.key = key; }

    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }
    @Override public class_5321<? extends class_2378<? extends T>> method_46765() { return key; }

    /**
     * Vanilla also throws once a registry is frozen after bootstrap; this stub has no frozen
     * state, so entries can be added at any time.
     */
    @Override public synchronized class_6880.class_6883<T> add(class_5321<T> entryKey, T value) {
        Objects.requireNonNull(value, "value");
        class_2960 id = entryKey.method_29177();
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry " + key.method_29177());
        if (byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + key.method_29177());
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(this, entryKey, value);
        byId.put(id, ref);
        byValue.put(value, ref);
        rawIds.add(value);
        return ref;
    }

    @Override public class_2960 method_10221(T value) { class_6880.class_6883<T> r = byValue.get(value); return r == null ? null : r.method_40237().method_29177(); }
    @Override public Optional<class_5321<T>> method_29113(T value) { return Optional.ofNullable(byValue.get(value)).map(class_6880.class_6883::method_40237); }
    @Override public T method_10223(class_2960 id) { class_6880.class_6883<T> r = id == null ? null : byId.get(id); return r == null ? null : r.comp_349(); }
    @Override public int method_10206(T value) { return byValue.containsKey(value) ? rawIds.indexOf(value) : -1; }
    @Override public T method_10200(int rawId) { return rawId >= 0 && rawId < rawIds.size() ? rawIds.get(rawId) : null; }
    @Override public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }
    @Override public int method_10204() { return byId.size(); }
    @Override public Iterator<T> iterator() { return Collections.unmodifiableList(rawIds).iterator(); }

    @Override public Set<Map.Entry<class_5321<T>, T>> method_29722() {
        Set<Map.Entry<class_5321<T>, T>> set = new LinkedHashSet<>();
        for (class_6880.class_6883<T> r : byId.values()) set.add(Map.entry(r.method_40237(), r.comp_349()));
        return set;
    }

    @Override public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        return entryKey != null && entryKey.method_41185().equals(key.method_29177()) ? Optional.ofNullable(byId.get(entryKey.method_29177())) : Optional.empty();
    }
    @Override public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> entryKey) { return method_40264(entryKey); }
    @Override public Stream<class_6880.class_6883<T>> method_42017() { return new ArrayList<>(byId.values()).stream(); }

    @Override public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> r = byValue.get(value);
        return r != null ? r : class_6880.method_40223(value);
    }

    // ---- tags ----
    @Override public synchronized void addToTag(class_6862<T> tag, class_2960... ids) {
        Set<String> set = tagEntries(tag.comp_327());
        for (class_2960 id : ids) set.add(id.toString());
    }

    @Override public boolean isInTag(class_6862<T> tag, T value) {
        class_2960 id = method_10221(value);
        return id != null && tagContains(tag.comp_327(), id.toString(), new HashSet<>());
    }

    @Override public Iterable<class_6880<T>> method_40286(class_6862<T> tag) {
        // Members come out in registration order, not in the tag file's order as in vanilla.
        List<class_6880<T>> list = new ArrayList<>();
        for (class_6880.class_6883<T> r : byId.values()) if (isInTag(tag, r.comp_349())) list.add(r);
        return list;
    }

    private synchronized boolean tagContains(class_2960 tagId, String id, Set<class_2960> seen) {
        if (!seen.add(tagId)) return false;
        for (String e : new ArrayList<>(tagEntries(tagId))) {
            if (e.startsWith("#") ? tagContains(class_2960.method_60654(e.substring(1)), id, seen) : e.equals(id)) return true;
        }
        return false;
    }

    private Set<String> tagEntries(class_2960 tagId) {
        return tags.computeIfAbsent(tagId, this::loadTag);
    }

    /** Reads data/NS/tags/REGISTRY_PATH/TAG_PATH.json from every classpath root. */
    private Set<String> loadTag(class_2960 tagId) {
        Set<String> set = new LinkedHashSet<>();
        // Unlike vanilla, where data packs load tags on reload, a tag is read from the classpath
        // on first use and cached for good; object entries give only their id, so optional and
        // required entries count the same, and an id with no registered value just never matches.
        String res = "data/" + tagId.method_12836() + "/tags/" + key.method_29177().method_12832() + "/" + tagId.method_12832() + ".json";
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Enumeration<URL> urls = (cl != null ? cl : class_2370.class.getClassLoader()).getResources(res);
            while (urls.hasMoreElements()) {
                try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                    if (o.has("replace") && o.get("replace").getAsBoolean()) set.clear();
                    if (o.has("values")) for (JsonElement v : o.getAsJsonArray("values"))
                        set.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read tag " + res, e);
        }
        return set;
    }

    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
