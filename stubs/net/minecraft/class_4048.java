/** Stand-in for Minecraft 1.21.1 EntityDimensions (intermediary class_4048). */
package net.minecraft;

public record class_4048(float comp_2185, float comp_2186, float comp_2187, boolean comp_2189) { // width, height, eyeHeight, fixed
    public static class_4048 method_18385(float width, float height) { return new class_4048(width, height, height * 0.85f, true); } // fixed
    public static class_4048 method_18384(float width, float height) { return new class_4048(width, height, height * 0.85f, false); } // changing

    /** The box of this size standing on the point (feet at y, centred on x/z). */
    public class_238 method_30231(double x, double y, double z) { // getBoxAt
        double r = comp_2185 / 2.0;
        return new class_238(x - r, y, z - r, x + r, y + comp_2186, z + r);
    }
    public class_4048 method_55685(float eyeHeight) { return new class_4048(comp_2185, comp_2186, eyeHeight, comp_2189); } // withEyeHeight
}
