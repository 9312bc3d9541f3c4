/*
 * Defines the four payload records of the Legendary Tracking exchange and the identifiers they are
 * keyed by, all under the legendarymonuments namespace. Each record pairs a static ID, built from
 * one of the identifier constants, with a codec that writes the record's components in declaration
 * order and rebuilds the record through its canonical constructor. Each method_56479 hands back
 * that ID. Requests and responses can only be matched through the fields they share, structureId
 * for locating and itemId for key-item checks, since no field carries a request number.
 */
package github.jorgaomc.network;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Payloads of the Legendary Tracking app: locate and key-item check requests (client to server)
 * and their responses (server to client).
 */
public final class LegendaryTrackingPayloads {

    // Payload type IDs
    public static final class_2960 LOCATE_REQUEST_ID = class_2960.method_60655("legendarymonuments", "locate_request");
    public static final class_2960 LOCATE_RESPONSE_ID = class_2960.method_60655("legendarymonuments", "locate_response");
    // Key-item check channel IDs
    public static final class_2960 KEYITEM_REQUEST_ID = class_2960.method_60655("legendarymonuments", "keyitem_check_request");
    /**
     * The key-item paths end in check_request and check_response, so the other side must use these
     * exact strings rather than a shorter keyitem_request form.
     */
    public static final class_2960 KEYITEM_RESPONSE_ID = class_2960.method_60655("legendarymonuments", "keyitem_check_response");

    /**
     * The private constructor means the class cannot be instantiated from outside; it only holds
     * constants and nested records.
     */
    private LegendaryTrackingPayloads() {
    }

    public static record LocateRequestPayload(String structureId, class_2338 playerPos, boolean isCompleted) implements class_8710 {
        public static final class_8710.class_9154<LocateRequestPayload> ID = new class_8710.class_9154<>(LOCATE_REQUEST_ID);
        /**
         * Encodes structureId, then playerPos, then isCompleted, and the decoder reads the same
         * three in that order into the constructor, so reordering these pairs changes the wire
         * format for both sides at once.
         */
        public static final class_9139<class_2540, LocateRequestPayload> CODEC = class_9139.method_56436(
                class_9135.field_48554, LocateRequestPayload::structureId,
                class_2338.field_48404, LocateRequestPayload::playerPos,
                class_9135.field_48547, LocateRequestPayload::isCompleted,
                LocateRequestPayload::new
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public static record LocateResponsePayload(String structureId, boolean found, class_2338 pos) implements class_8710 {
        public static final class_8710.class_9154<LocateResponsePayload> ID = new class_8710.class_9154<>(LOCATE_RESPONSE_ID);
        /**
         * The wire order is structureId, found, pos, and pos is written even when found is false,
         * so the sender must still supply a position.
         */
        public static final class_9139<class_2540, LocateResponsePayload> CODEC = class_9139.method_56436(
                class_9135.field_48554, LocateResponsePayload::structureId,
                class_9135.field_48547, LocateResponsePayload::found,
                class_2338.field_48404, LocateResponsePayload::pos,
                LocateResponsePayload::new
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    // Key item check messages (client -> server and server -> client)
    public static record KeyItemCheckRequestPayload(String itemId) implements class_8710 {
        public static final class_8710.class_9154<KeyItemCheckRequestPayload> ID = new class_8710.class_9154<>(KEYITEM_REQUEST_ID);
        /**
         * Single-field codec, so only the item id string goes on the wire.
         */
        public static final class_9139<class_2540, KeyItemCheckRequestPayload> CODEC = class_9139.method_56434(
                class_9135.field_48554, KeyItemCheckRequestPayload::itemId,
                KeyItemCheckRequestPayload::new
        );
        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    public static record KeyItemCheckResponsePayload(String itemId, boolean has) implements class_8710 {
        public static final class_8710.class_9154<KeyItemCheckResponsePayload> ID = new class_8710.class_9154<>(KEYITEM_RESPONSE_ID);
        /**
         * Writes itemId first, then the has flag; the echoed itemId is what tells the receiver
         * which item's check this answers.
         */
        public static final class_9139<class_2540, KeyItemCheckResponsePayload> CODEC = class_9139.method_56435(
                class_9135.field_48554, KeyItemCheckResponsePayload::itemId,
                class_9135.field_48547, KeyItemCheckResponsePayload::has,
                KeyItemCheckResponsePayload::new
        );
        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
}
