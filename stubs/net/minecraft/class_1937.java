/** Stand-in for Minecraft 1.21.1 world.World (intermediary class_1937). */
package net.minecraft;

public class class_1937 implements class_1936 {
    public class_2818 method_8497(int p0, int p1) { return null; } // getChunk
    public boolean method_8501(class_2338 p0, class_2680 p1) { return false; } // setBlockState
    public long method_8510() { return 0L; } // getTime
    public class_5321 method_27983() { return null; } // getRegistryKey
    public class_2338 method_43126() { return null; } // getSpawnPos
    public void method_43128(class_1657 p0, double p1, double p2, double p3, class_3414 p4, class_3419 p5, float p6, float p7) {  } // playSound
    public class_8109 method_48963() { return null; } // getDamageSources
    public void method_60511(class_1657 p0, double p1, double p2, double p3, class_6880 p4, class_3419 p5, float p6, float p7) {  } // playSound
    public class_5819 field_9229; // random
    public boolean field_9236; // isClient
    public static class_5321 field_25179; // OVERWORLD
}
