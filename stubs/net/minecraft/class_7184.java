/** Stand-in for Minecraft 1.21.1 client.render.entity.animation.Animation (intermediary class_7184). */
package net.minecraft;

public class class_7184 {
    public static class class_7185 {
        public class_7184.class_7185 method_41817() { return null; } // looping
        public static class_7184.class_7185 method_41818(float p0) { return null; } // create
        public class_7184.class_7185 method_41820(java.lang.String p0, class_7179 p1) { return null; } // addBoneAnimation
        public class_7184 method_41821() { return null; } // build
    }
}
