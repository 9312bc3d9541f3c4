/** Stand-in for Mojang DataFixerUpper DynamicOps: a data format, converted to and from Gson JSON. */
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface DynamicOps<T> {
    JsonElement toJson(T input);

    T fromJson(JsonElement json);
}
