/** Stand-in for Minecraft 1.21.1 client.render.TexturedRenderLayers (intermediary class_4722). */
package net.minecraft;

public class class_4722 {
    public static class_4730 method_33082(class_4719 p0) { return null; } // getSignTextureId
    public static class_4730 method_45781(class_4719 p0) { return null; } // getHangingSignTextureId
    public static java.util.Map field_21712; // SIGN_TYPE_TEXTURES
    public static java.util.Map field_40515; // HANGING_SIGN_TYPE_TEXTURES
}
