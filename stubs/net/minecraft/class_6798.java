/** Stand-in for Minecraft 1.21.1 PlacementModifierType (intermediary class_6798): a placement modifier kind, known by its codec. */
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

/**
 * Registers five kinds when the interface loads; count and rarity_filter code one int field, but
 * height_range always fails to decode or encode, unlike Minecraft.
 */
public interface class_6798<P extends class_6797> {
    // The vanilla types the stand-in modifiers report (named plainly: the mod does not refer to them).
    class_6798<class_5450> IN_SQUARE = register("in_square", MapCodec.unit(class_5450::method_39639));
    class_6798<class_6792> BIOME = register("biome", MapCodec.unit(class_6792::method_39614));
    class_6798<class_6793> COUNT = register("count", intField("count", class_6793::method_39623, class_6793::getCount));
    class_6798<class_6799> RARITY_FILTER = register("rarity_filter", intField("chance", class_6799::method_39659, class_6799::getChance));
    class_6798<class_6795> HEIGHT_RANGE = register("height_range", MapCodec.of(
            obj -> DataResult.error(() -> "height_range is not decoded by the stand-in"),
            (v, obj) -> DataResult.error(() -> "height_range is not encoded by the stand-in")));

    MapCodec<P> codec();

    private static <P extends class_6797> class_6798<P> register(String id, MapCodec<P> codec) {
        return class_2378.method_10230(class_7923.field_41148, class_2960.method_60656(id), () -> codec);
    }

    private static <P> MapCodec<P> intField(String name, IntFunction<P> make, ToIntFunction<P> get) {
        return MapCodec.of(
                obj -> obj.has(name) ? DataResult.success(make.apply(obj.get(name).getAsInt())) : DataResult.error(() -> "Missing " + name),
                (v, obj) -> { obj.addProperty(name, get.applyAsInt(v)); return DataResult.success(obj); });
    }
}
