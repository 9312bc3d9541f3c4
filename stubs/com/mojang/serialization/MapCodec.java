/** Stand-in for Mojang DataFixerUpper MapCodec: reads and writes a value as fields of a Gson JSON object. */
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    /** Reads the value from the fields of {@code input}. */
    public abstract DataResult<A> decode(JsonObject input);

    /** Adds the value's fields to {@code prefix} and returns it. */
    public abstract DataResult<JsonObject> encode(A value, JsonObject prefix);

    public static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> decoder, BiFunction<A, JsonObject, DataResult<JsonObject>> encoder) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject input) { return decoder.apply(input); }
            public DataResult<JsonObject> encode(A value, JsonObject prefix) { return encoder.apply(value, prefix); }
        };
    }

    public static <A> MapCodec<A> unit(A value) { return unit(() -> value); }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return of(obj -> DataResult.success(value.get()), (v, obj) -> DataResult.success(obj));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return of(obj -> self.decode(obj).map(to), (v, obj) -> self.encode(from.apply(v), obj));
    }

    /** This map codec as a codec of whole JSON objects. */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return Codec.of(json -> json.isJsonObject() ? self.decode(json.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + json),
                value -> self.encode(value, new JsonObject()).map(obj -> (JsonElement) obj));
    }
}
