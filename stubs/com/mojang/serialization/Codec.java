/** Stand-in for Mojang DataFixerUpper Codec: reads and writes values as Gson JSON. */
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Every codec here reads and writes Gson JSON only. parse and encodeStart just convert through
 * DynamicOps.toJson and fromJson, while DataFixerUpper's Codec works directly on any DynamicOps
 * format. A failed result carries only an error string and no partial value.
 */
public interface Codec<A> {
    DataResult<A> decodeJson(JsonElement json);

    DataResult<JsonElement> encodeJson(A value);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decodeJson(ops.toJson(input)); }

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return encodeJson(value).map(ops::fromJson); }

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> decoder, Function<A, DataResult<JsonElement>> encoder) {
        return new Codec<>() {
            public DataResult<A> decodeJson(JsonElement json) { return decoder.apply(json); }
            public DataResult<JsonElement> encodeJson(A value) { return encoder.apply(value); }
        };
    }

    /** A field of a JSON object holding a value of this codec; missing field = error. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return MapCodec.of(obj -> obj.has(name) ? self.decodeJson(obj.get(name))
                        : DataResult.error(() -> "No key " + name + " in " + obj),
                (value, obj) -> self.encodeJson(value).map(json -> { obj.add(name, json); return obj; }));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return MapCodec.of(obj -> obj.has(name) ? self.decodeJson(obj.get(name)).map(Optional::of) : DataResult.success(Optional.empty()),
                (value, obj) -> value.isEmpty() ? DataResult.success(obj)
                        : self.encodeJson(value.get()).map(json -> { obj.add(name, json); return obj; }));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), v -> Objects.equals(v, defaultValue) ? Optional.empty() : Optional.of(v));
    }

    default Codec<List<A>> listOf() { return list(this); }

    /**
     * This list codec stops at the first element that fails and keeps no partial list.
     * DataFixerUpper's list codec goes on past bad elements and returns the ones it could read as
     * a partial result alongside the error.
     */
    static <E> Codec<List<E>> list(Codec<E> element) {
        return of(json -> {
            if (!json.isJsonArray()) return DataResult.error(() -> "Not a list: " + json);
            List<E> out = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) {
                DataResult<E> r = element.decodeJson(e);
                if (r.isError()) return DataResult.error(() -> r.error().get().message());
                out.add(r.getOrThrow());
            }
            return DataResult.success(List.copyOf(out));
        }, list -> {
            JsonArray array = new JsonArray();
            for (E e : list) {
                DataResult<JsonElement> r = element.encodeJson(e);
                if (r.isError()) return r;
                array.add(r.getOrThrow());
            }
            return DataResult.success(array);
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(json -> self.decodeJson(json).map(to), value -> self.encodeJson(from.apply(value)));
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, DataResult<S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(json -> self.decodeJson(json).flatMap(to), value -> self.encodeJson(from.apply(value)));
    }

    /**
     * A JSON object whose {@code typeKey} field (read with this codec) selects the map codec that
     * reads the rest of the object.
     */
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type,
                                  Function<? super A, ? extends MapCodec<? extends E>> codec) {
        Codec<A> self = this;
        return of(json -> {
            if (!json.isJsonObject() || !json.getAsJsonObject().has(typeKey)) return DataResult.error(() -> "No key " + typeKey + " in " + json);
            JsonObject obj = json.getAsJsonObject();
            return self.decodeJson(obj.get(typeKey)).flatMap(t -> {
                MapCodec<? extends E> mc = codec.apply(t);
                return mc == null ? DataResult.error(() -> "Unknown " + typeKey + ": " + obj.get(typeKey)) : mc.decode(obj).map(e -> (E) e);
            });
        }, value -> {
            A t = type.apply(value);
            if (t == null) return DataResult.error(() -> "No " + typeKey + " for " + value);
            @SuppressWarnings("unchecked") MapCodec<E> mc = (MapCodec<E>) codec.apply(t);
            if (mc == null) return DataResult.error(() -> "Unknown " + typeKey + ": " + t);
            return self.encodeJson(t).flatMap(key -> mc.encode(value, new JsonObject())
                    .map(obj -> { JsonObject out = new JsonObject(); out.add(typeKey, key); obj.entrySet().forEach(en -> out.add(en.getKey(), en.getValue())); return out; }));
        });
    }

    static <A> Codec<A> unit(A value) { return MapCodec.unit(value).codec(); }

    static <A> Codec<A> unit(Supplier<A> value) { return MapCodec.unit(value).codec(); }

    private static <A> Codec<A> primitive(String what, Predicate<JsonPrimitive> test, Function<JsonPrimitive, A> read, Function<A, JsonPrimitive> write) {
        return of(json -> json.isJsonPrimitive() && test.test(json.getAsJsonPrimitive())
                        ? DataResult.success(read.apply(json.getAsJsonPrimitive()))
                        : DataResult.error(() -> "Not a " + what + ": " + json),
                value -> DataResult.success(write.apply(value)));
    }

    Codec<String> STRING = primitive("string", JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);
    Codec<Boolean> BOOL = primitive("boolean", JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new);
    Codec<Integer> INT = primitive("number", JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new);
    Codec<Long> LONG = primitive("number", JsonPrimitive::isNumber, JsonPrimitive::getAsLong, JsonPrimitive::new);
    Codec<Float> FLOAT = primitive("number", JsonPrimitive::isNumber, JsonPrimitive::getAsFloat, JsonPrimitive::new);
    Codec<Double> DOUBLE = primitive("number", JsonPrimitive::isNumber, JsonPrimitive::getAsDouble, JsonPrimitive::new);
}
