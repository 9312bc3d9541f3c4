/** Stand-in for Minecraft 1.21.1 PacketCodec (intermediary class_9139): decodes a value from and encodes it into a buffer of type B. */
package net.minecraft;

import com.mojang.datafixers.util.Function3;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);
    void encode(B buf, V value);

    /** ofStatic: a codec from an encoder and a decoder. */
    static <B, V> class_9139<B, V> method_56437(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            public V decode(B buf) { return decoder.apply(buf); }
            public void encode(B buf, V value) { encoder.accept(buf, value); }
        };
    }

    /** tuple: one field. */
    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec1, Function<C, T1> from1, Function<T1, C> to) {
        return method_56437((buf, v) -> codec1.encode(buf, from1.apply(v)), buf -> to.apply(codec1.decode(buf)));
    }

    /** tuple: two fields, in order. */
    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1,
            class_9139<? super B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
        return method_56437((buf, v) -> { codec1.encode(buf, from1.apply(v)); codec2.encode(buf, from2.apply(v)); },
                buf -> { T1 a = codec1.decode(buf); return to.apply(a, codec2.decode(buf)); });
    }

    /** tuple: three fields, in order. */
    static <B, C, T1, T2, T3> class_9139<B, C> method_56436(class_9139<? super B, T1> codec1, Function<C, T1> from1,
            class_9139<? super B, T2> codec2, Function<C, T2> from2, class_9139<? super B, T3> codec3, Function<C, T3> from3,
            Function3<T1, T2, T3, C> to) {
        return method_56437((buf, v) -> { codec1.encode(buf, from1.apply(v)); codec2.encode(buf, from2.apply(v)); codec3.encode(buf, from3.apply(v)); },
                buf -> { T1 a = codec1.decode(buf); T2 b = codec2.decode(buf); return to.apply(a, b, codec3.decode(buf)); });
    }
}
