/** Stand-in for Minecraft 1.21.1 TexturedRenderLayers (intermediary class_4722). */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4722 {
    public static final class_2960 SIGNS_ATLAS_TEXTURE = class_2960.method_60655("minecraft", "textures/atlas/signs.png");
    public static final Map<class_4719, class_4730> field_21712 = new HashMap<>(); // SIGN_TYPE_TEXTURES
    public static final Map<class_4719, class_4730> field_40515 = new HashMap<>(); // HANGING_SIGN_TYPE_TEXTURES

    public static class_4730 method_33082(class_4719 type) { return signTexture(type, "entity/signs/"); } // getSignTextureId

    public static class_4730 method_45781(class_4719 type) { return signTexture(type, "entity/signs/hanging/"); } // getHangingSignTextureId

    /** The wood type's name "ns:path" (namespace minecraft when absent) gives ns:<prefix>path in the signs atlas. */
    private static class_4730 signTexture(class_4719 type, String prefix) {
        String name = type.name();
        int colon = name.indexOf(':');
        String ns = colon < 0 ? "minecraft" : name.substring(0, colon);
        return new class_4730(SIGNS_ATLAS_TEXTURE, class_2960.method_60655(ns, prefix + name.substring(colon + 1)));
    }
}
