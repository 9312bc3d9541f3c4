/** Stand-in for Minecraft 1.21.1 VertexConsumerProvider (intermediary class_4597). */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Host: a provider that hands out one buffer per layer and keeps what was written to it. */
    class Recorder implements class_4597 {
        public final Map<class_1921, class_287> buffers = new LinkedHashMap<>();

        @Override public class_4588 getBuffer(class_1921 layer) {
            return buffers.computeIfAbsent(layer, l -> new class_287(class_293.class_5596.field_27382, class_290.field_1585));
        }
    }
}
