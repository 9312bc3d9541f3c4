/** Stand-in for Minecraft 1.21.1 block.AbstractBlock (intermediary class_4970). */
package net.minecraft;

public abstract class class_4970 {
    public class_1792 method_8389() { return null; } // asItem
    public void method_9514(class_2680 p0, class_3218 p1, class_2338 p2, class_5819 p3) {  } // randomTick
    public boolean method_9522(class_2680 p0, class_2680 p1, class_2350 p2) { return false; } // isSideInvisible
    public class_265 method_9530(class_2680 p0, class_1922 p1, class_2338 p2, class_3726 p3) { return null; } // getOutlineShape
    public void method_9536(class_2680 p0, class_1937 p1, class_2338 p2, class_2680 p3, boolean p4) {  } // onStateReplaced
    public void method_9548(class_2680 p0, class_1937 p1, class_2338 p2, class_1297 p3) {  } // onEntityCollision
    public class_265 method_9549(class_2680 p0, class_1922 p1, class_2338 p2, class_3726 p3) { return null; } // getCollisionShape
    public boolean method_9558(class_2680 p0, class_4538 p1, class_2338 p2) { return false; } // canPlaceAt
    public class_2680 method_9559(class_2680 p0, class_2350 p1, class_2680 p2, class_1936 p3, class_2338 p4, class_2338 p5) { return null; } // getStateForNeighborUpdate
    public class_2680 method_9569(class_2680 p0, class_2415 p1) { return null; } // mirror
    public float method_9575(class_2680 p0, class_1922 p1, class_2338 p2) { return 0f; } // getAmbientOcclusionLightLevel
    public boolean method_9579(class_2680 p0, class_1922 p1, class_2338 p2) { return false; } // isTransparent
    public void method_9588(class_2680 p0, class_3218 p1, class_2338 p2, class_5819 p3) {  } // scheduledTick
    public class_2680 method_9598(class_2680 p0, class_2470 p1) { return null; } // rotate
    public class_2464 method_9604(class_2680 p0) { return null; } // getRenderType
    public boolean method_37403(class_2680 p0, class_1922 p1, class_2338 p2) { return false; } // isShapeFullCube
    public com.mojang.serialization.MapCodec method_53969() { return null; } // getCodec
    public com.mojang.serialization.MapCodec method_54094(java.util.function.Function p0) { return null; } // createCodec
    public class_1269 method_55766(class_2680 p0, class_1937 p1, class_2338 p2, class_1657 p3, class_3965 p4) { return null; } // onUse
    public static class class_2251 {
        public class_4970.class_2251 method_9629(float p0, float p1) { return null; } // strength
        public static class_4970.class_2251 method_9630(class_4970 p0) { return null; } // copy
        public class_4970.class_2251 method_9631(java.util.function.ToIntFunction p0) { return null; } // luminance
        public static class_4970.class_2251 method_9637() { return null; } // create
        public class_4970.class_2251 method_22488() { return null; } // nonOpaque
    }
    public static class class_4971 extends class_2688 {
        public boolean method_26164(class_6862 p0) { return false; } // isIn
        public boolean method_26166(class_1750 p0) { return false; } // canReplace
        public class_2680 method_26186(class_2470 p0) { return null; } // rotate
        public class_2248 method_26204() { return null; } // getBlock
        public boolean method_26212(class_1922 p0, class_2338 p1) { return false; } // isSolidBlock
        public boolean method_26215() { return false; } // isAir
        public class_2498 method_26231() { return null; } // getSoundGroup
        public boolean method_26234(class_1922 p0, class_2338 p1) { return false; } // isFullCube
        public boolean method_27852(class_2248 p0) { return false; } // isOf
    }
}
