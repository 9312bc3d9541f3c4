/** Stand-in for Minecraft 1.21.1 client.render.entity.animation.Transformation (intermediary class_7179). */
package net.minecraft;

public class class_7179 {
    public static interface class_7180 {
    }
    public static class class_7181 {
        public static class_7179.class_7180 field_37884; // LINEAR
    }
    public static interface class_7182 {
    }
    public static class class_7183 {
        public static class_7179.class_7182 field_37887; // ROTATE
    }
}
