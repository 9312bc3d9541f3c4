/** Stand-in for Minecraft 1.21.1 CustomPayload (intermediary class_8710). */
package net.minecraft;

public interface class_8710 {
    class_8710.class_9154<? extends class_8710> method_56479(); // getId

    /** CustomPayload.Id: the payload's channel id. */
    record class_9154<T extends class_8710>(class_2960 id) {}

    /** CustomPayload.Type: an id with the codec for its payloads. */
    record class_9155<B extends class_2540, T extends class_8710>(class_8710.class_9154<T> id, class_9139<B, T> codec) {}
}
