/** Stand-in for Minecraft 1.21.1 RecipeProvider (intermediary class_2446): runs generate and writes each exported recipe (and its advancement) as JSON. */
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public abstract class class_2446 implements class_2405 {
    protected final class_7784 output;
    protected final CompletableFuture<class_7225.class_7874> registryLookupFuture;

    public class_2446(class_7784 output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.output = output;
        this.registryLookupFuture = registryLookupFuture;
    }

    public abstract void method_10419(class_8790 exporter); // generate

    /** Calls generate with an exporter writing data/ns/recipe/*.json and data/ns/advancement/*.json; a repeated recipe id throws. */
    @Override
    public CompletableFuture<?> run() {
        return registryLookupFuture.thenRun(() -> {
            Set<class_2960> ids = new HashSet<>();
            method_10419((id, recipe, advancementId, advancement) -> {
                if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
                class_2405.writeToPath(recipe, output.resolveJson("recipe", id));
                if (advancementId != null) class_2405.writeToPath(advancement, output.resolveJson("advancement", advancementId));
            });
        });
    }

    @Override
    public String getName() { return "Recipes"; }

    protected static String method_32807(class_1935 item) { // hasItem
        String id = itemId(item);
        return "has_" + id.substring(id.indexOf(':') + 1);
    }

    /** conditionsFromItem: an inventory_changed criterion met by holding the item. */
    public static class_175 method_10426(class_1935 item) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("items", itemId(item));
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        return new class_175("minecraft:inventory_changed", conditions);
    }

    /** "namespace:path" of the item in the item registry. */
    static String itemId(class_1935 item) {
        class_1792 it = item.method_8389();
        class_2960 id = class_7923.field_41178.method_10221(it);
        // An unregistered item throws here; the real item registry's getId gives the default id,
        // minecraft:air.
        if (id == null) throw new IllegalStateException("Unregistered item " + it);
        return id.toString();
    }

    /** Shared by the crafting builders: checks the criteria, builds the unlocking advancement and exports. */
    static void export(class_8790 exporter, class_2960 id, JsonObject recipe, class_7800 category, Map<String, class_175> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        String ids = id.toString();
        int colon = ids.indexOf(':');
        class_2960 advancementId = class_2960.method_60655(ids.substring(0, colon), "recipes/" + category.getName() + "/" + ids.substring(colon + 1));
        JsonObject crit = new JsonObject();
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("recipe", ids);
        crit.add("has_the_recipe", new class_175("minecraft:recipe_unlocked", unlocked).toJson());
        JsonArray anyOf = new JsonArray();
        anyOf.add("has_the_recipe");
        criteria.forEach((name, c) -> { crit.add(name, c.toJson()); anyOf.add(name); });
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(ids);
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", crit);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        exporter.accept(id, recipe, advancementId, advancement);
    }

    /** {"count": n, "id": item} as crafting recipes write their result. */
    static JsonObject result(class_1792 item, int count) {
        JsonObject json = new JsonObject();
        // Any count is written here; the real item stack codec accepts only 1 to 99 and fails to
        // encode others.
        json.addProperty("count", count);
        json.addProperty("id", itemId(item));
        return json;
    }

    /** {"item": id}: an ingredient matching one item. */
    static JsonObject ingredient(class_1935 item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", itemId(item));
        return json;
    }
}
