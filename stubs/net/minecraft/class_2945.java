/** Stand-in for Minecraft 1.21.1 DataTracker (intermediary class_2945): the stand-in tracks nothing. */
package net.minecraft;

public class class_2945 {
    private final class_1297 entity;

    public class_2945(class_1297 entity) { this.entity = entity; }

    public static class class_9222 { // Builder
        private final class_1297 entity;

        public class_9222(class_1297 entity) { this.entity = entity; }

        public class_2945 method_56912() { return new class_2945(entity); } // build
    }
}
