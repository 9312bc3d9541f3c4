/** Stand-in for Minecraft 1.21.1 Animation (intermediary class_7184): transformations per bone name. */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups transformations by bone name; build's Map.copyOf result is unmodifiable and unordered,
 * but shares each bone's list.
 */
public record class_7184(float lengthInSeconds, boolean looping, Map<String, List<class_7179>> boneAnimations) {
    /** Stand-in for Animation.Builder. */
    public static class class_7185 {
        private final float length;
        private boolean looping;
        private final Map<String, List<class_7179>> bones = new LinkedHashMap<>();

        private class_7185(float length) { this.length = length; }

        public static class_7185 method_41818(float lengthInSeconds) { return new class_7185(lengthInSeconds); } // create

        public class_7185 method_41817() { looping = true; return this; } // looping

        public class_7185 method_41820(String bone, class_7179 transformation) { // addBoneAnimation
            bones.computeIfAbsent(bone, b -> new ArrayList<>()).add(transformation);
            return this;
        }

        public class_7184 method_41821() { return new class_7184(length, looping, Map.copyOf(bones)); } // build
    }
}
