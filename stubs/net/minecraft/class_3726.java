/** Stand-in for Minecraft 1.21.1 ShapeContext (intermediary class_3726). */
package net.minecraft;

public interface class_3726 {
    static class_3726 method_16194() { return Absent.INSTANCE; } // absent
    static class_3726 method_16195(class_1297 entity) { return () -> entity; } // of

    /** The entity the shape is asked for, if any. */
    class_1297 getEntity();

    final class Absent implements class_3726 {
        static final Absent INSTANCE = new Absent();
        public class_1297 getEntity() { return null; }
    }
}
