/** Stand-in for Minecraft 1.21.1 ShapelessRecipeJsonBuilder (intermediary class_2450): builds a crafting_shapeless recipe JSON. */
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2450 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<class_1935> inputs = new ArrayList<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();
    private String group;

    public class_2450(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2450 method_10448(class_7800 category, class_1935 output, int count) { // create
        return new class_2450(category, output, count);
    }

    public class_2450 method_10454(class_1935 item) { // input
        inputs.add(item);
        return this;
    }

    public class_2450 method_10442(String name, class_175 criterion) { // criterion
        criteria.put(name, criterion);
        return this;
    }

    public class_2450 method_10452(String group) { // group
        this.group = group;
        return this;
    }

    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) { // offerTo
        if (inputs.isEmpty() || inputs.size() > 9) throw new IllegalStateException("Shapeless recipe " + recipeId + " needs 1 to 9 ingredients, has " + inputs.size());
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.getCraftingCategory());
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        JsonArray ingredients = new JsonArray();
        inputs.forEach(item -> ingredients.add(class_2446.ingredient(item)));
        json.add("ingredients", ingredients);
        json.add("result", class_2446.result(output, count));
        class_2446.export(exporter, recipeId, json, category, criteria);
    }
}
