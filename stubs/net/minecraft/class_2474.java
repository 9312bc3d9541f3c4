/** Stand-in for Minecraft 1.21.1 TagProvider (intermediary class_2474): collects tag builders in configure and writes each tag as data/ns/tags/&lt;registry&gt;/&lt;path&gt;.json {"values": [...]}. */
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class class_2474<T> implements class_2405 {
    protected final class_7784 output;
    protected final class_5321<? extends class_2378<T>> registryRef;
    protected final CompletableFuture<class_7225.class_7874> registryLookupFuture;
    protected final Map<class_6862<T>, class_2474.class_5124<T>> tagBuilders = new LinkedHashMap<>();

    protected class_2474(class_7784 output, class_5321<? extends class_2378<T>> registryRef, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.output = output;
        this.registryRef = registryRef;
        this.registryLookupFuture = registryLookupFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 registries); // configure

    /** getOrCreateTagBuilder: the same builder for a repeated tag, so entries accumulate. */
    protected class_2474.class_5124<T> method_10512(class_6862<T> tag) {
        return tagBuilders.computeIfAbsent(tag, t -> new class_2474.class_5124<>());
    }

    /** "tags/" + the registry path ("tags/block", "tags/worldgen/structure"; non-minecraft registries keep their namespace). */
    public String getTagDirectory() {
        String r = registryRef.method_29177().toString();
        return "tags/" + (r.startsWith("minecraft:") ? r.substring(10) : r.replace(':', '/'));
    }

    @Override
    public CompletableFuture<?> run() {
        return registryLookupFuture.thenRun(() -> {
            tagBuilders.clear();
            method_10514(registryLookupFuture.join());
            // Writes every collected builder as it stands, with no check that the ids or tags it
            // names exist, unlike the real provider, which fails the run when a tag references a
            // missing element.
            tagBuilders.forEach((tag, builder) -> class_2405.writeToPath(builder.toJson(), output.resolveJson(getTagDirectory(), tag.comp_327())));
        });
    }

    @Override
    public String getName() { return "Tags for " + registryRef.method_29177(); }

    /** TagProvider.ProvidedTagBuilder: the tag's entries in the order added ("id", "#tag", or {"id", "required": false}). */
    public static class class_5124<T> {
        protected final List<JsonElement> values = new ArrayList<>();

        public class_2474.class_5124<T> add(class_2960 id) { return entry(id.toString(), true); }
        public class_2474.class_5124<T> addOptional(class_2960 id) { return entry(id.toString(), false); }
        public class_2474.class_5124<T> addTag(class_2960 tagId) { return entry("#" + tagId, true); }
        public class_2474.class_5124<T> addOptionalTag(class_2960 tagId) { return entry("#" + tagId, false); }

        private class_2474.class_5124<T> entry(String id, boolean required) {
            if (required) values.add(new com.google.gson.JsonPrimitive(id));
            else {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("required", false);
                values.add(o);
            }
            return this;
        }

        public List<JsonElement> getValues() { return values; }

        public JsonObject toJson() {
            JsonArray array = new JsonArray();
            values.forEach(array::add);
            JsonObject json = new JsonObject();
            json.add("values", array);
            return json;
        }
    }
}
