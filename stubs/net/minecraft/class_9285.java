/** Stand-in for Minecraft 1.21.1 component.type.AttributeModifiersComponent (intermediary class_9285). */
package net.minecraft;

public class class_9285 {
    public static class_9285.class_9286 method_57480() { return null; } // builder
    public static class class_9286 {
        public class_9285 method_57486() { return null; } // build
        public class_9285.class_9286 method_57487(class_6880 p0, class_1322 p1, class_9274 p2) { return null; } // add
    }
}
