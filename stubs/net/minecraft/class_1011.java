/** Stand-in for Minecraft 1.21.1 NativeImage (intermediary class_1011): an ARGB pixel array. */
package net.minecraft;

public class class_1011 implements AutoCloseable {
    private final int width, height;
    private final int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int method_4307() { return width; } // getWidth
    public int method_4323() { return height; } // getHeight
    /**
     * Out-of-bounds x wraps to another row here; Minecraft throws instead.
     */
    public void method_4305(int x, int y, int color) { pixels[y * width + x] = color; } // setColor
    public int method_4315(int x, int y) { return pixels[y * width + x]; } // getColor
    @Override public void close() {}
}
