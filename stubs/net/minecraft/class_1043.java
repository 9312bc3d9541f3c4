/** Stand-in for Minecraft 1.21.1 NativeImageBackedTexture (intermediary class_1043): a texture holding its image. */
package net.minecraft;

public class class_1043 extends class_1044 {
    private final class_1011 image;

    /**
     * Closing this never closes the image, unlike Minecraft.
     */
    public class_1043(class_1011 image) { this.image = image; }
    public class_1011 method_4525() { return image; } // getImage
}
