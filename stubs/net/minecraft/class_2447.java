/** Stand-in for Minecraft 1.21.1 ShapedRecipeJsonBuilder (intermediary class_2447): builds a crafting_shaped recipe JSON. */
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_1935> inputs = new LinkedHashMap<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();
    private String group;

    public class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) { // create
        return new class_2447(category, output, count);
    }

    public class_2447 method_10434(Character symbol, class_1935 item) { // input
        if (inputs.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        inputs.put(symbol, item);
        return this;
    }

    public class_2447 method_10439(String row) { // pattern
        if (!pattern.isEmpty() && row.length() != pattern.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        pattern.add(row);
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) { // criterion
        criteria.put(name, criterion);
        return this;
    }

    public class_2447 method_10435(String group) { // group
        this.group = group;
        return this;
    }

    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) { // offerTo
        if (pattern.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + recipeId + "!");
        StringBuilder used = new StringBuilder();
        for (String row : pattern) for (char c : row.toCharArray()) {
            if (c != ' ' && !inputs.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + recipeId + " uses undefined symbol '" + c + "'");
            used.append(c);
        }
        for (Character c : inputs.keySet())
            if (used.indexOf(c.toString()) < 0) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + recipeId);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.getCraftingCategory());
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        JsonObject key = new JsonObject();
        inputs.forEach((c, item) -> key.add(c.toString(), class_2446.ingredient(item)));
        json.add("key", key);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        json.add("result", class_2446.result(output, count));
        json.addProperty("show_notification", true);
        class_2446.export(exporter, recipeId, json, category, criteria);
    }
}
