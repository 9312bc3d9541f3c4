/** Stand-in for Mojang DataFixerUpper JsonOps: the Gson JSON format. */
package com.mojang.serialization;

import com.google.gson.JsonElement;

public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {
    }

    @Override
    public JsonElement toJson(JsonElement input) { return input; }

    @Override
    public JsonElement fromJson(JsonElement json) { return json; }
}
