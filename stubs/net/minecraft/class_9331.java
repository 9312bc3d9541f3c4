/** Stand-in for Minecraft 1.21.1 ComponentType (intermediary class_9331): the type of one data component, with its codecs. */
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9331<T> {
    /** Host: the persistent codec, or null when the component is not saved. */
    Codec<T> codec();
    /** Host: the network codec, or null. */
    class_9139<? super class_9129, T> packetCodec();

    default boolean method_57875() { return codec() == null; } // shouldSkipSerialization

    static <T> class_9332<T> method_57873() { return new class_9332<>(); } // builder

    /** Builder: collects the codecs and builds the type. */
    final class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        public class_9332<T> method_57881(Codec<T> codec) { this.codec = codec; return this; } // codec
        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) { this.packetCodec = packetCodec; return this; } // packetCodec

        /**
         * Null codecs are kept as given, whereas Minecraft derives a missing packet codec from the
         * codec.
         */
        public class_9331<T> method_57880() { // build
            Codec<T> c = codec;
            class_9139<? super class_9129, T> p = packetCodec;
            return new class_9331<T>() {
                public Codec<T> codec() { return c; }
                public class_9139<? super class_9129, T> packetCodec() { return p; }
                @Override public String toString() { class_2960 id = class_7923.field_49658.method_10221(this); return id == null ? "unregistered component" : id.toString(); }
            };
        }
    }
}
