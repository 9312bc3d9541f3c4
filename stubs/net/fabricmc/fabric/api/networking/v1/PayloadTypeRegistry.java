/** Stand-in for Fabric API PayloadTypeRegistry: one codec per payload id and direction. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B extends class_2540> {
    private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>("play C2S");
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>("play S2C");

    private final String direction;
    private final Map<class_8710.class_9154<?>, class_8710.class_9155<? super B, ?>> types = new LinkedHashMap<>();

    private PayloadTypeRegistry(String direction) {
        this.direction = direction;
    }

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return PLAY_C2S;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return PLAY_S2C;
    }

    /** Binds the id to the codec; a second registration of the same id throws IllegalArgumentException. */
    public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (id == null || codec == null) throw new NullPointerException("id/codec");
        if (types.containsKey(id)) throw new IllegalArgumentException("Packet type " + id + " is already registered in " + direction);
        @SuppressWarnings({"unchecked", "rawtypes"})
        class_8710.class_9155<? super B, T> type = new class_8710.class_9155(id, codec);
        types.put(id, type);
        return type;
    }

    /** The type (id and codec) registered for the id, or null. */
    @SuppressWarnings("unchecked")
    public <T extends class_8710> class_8710.class_9155<? super B, T> get(class_8710.class_9154<T> id) {
        return (class_8710.class_9155<? super B, T>) types.get(id);
    }

    public boolean contains(class_8710.class_9154<?> id) {
        return types.containsKey(id);
    }

    /** Encodes the payload with the codec of its id into buf, then decodes a new payload from buf. */
    @SuppressWarnings("unchecked")
    public <P extends class_8710> P transfer(P payload, B buf) {
        class_8710.class_9154<?> id = payload.method_56479();
        class_8710.class_9155<? super B, P> type = (class_8710.class_9155<? super B, P>) types.get(id);
        if (type == null) throw new IllegalArgumentException("Payload type " + id + " is not registered in " + direction);
        class_9139<? super B, P> codec = type.codec();
        codec.encode(buf, payload);
        // Leftover bytes after decode are ignored here; the vanilla network decoder rejects a
        // packet it does not read fully.
        return codec.decode(buf);
    }
}
