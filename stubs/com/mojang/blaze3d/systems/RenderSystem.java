/** Stand-in for Mojang blaze3d RenderSystem (Minecraft 1.21.1 client, unobfuscated). */
package com.mojang.blaze3d.systems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_2960;
import net.minecraft.class_5944;
import org.joml.Matrix4fStack;

/**
 * No GL here: the calls that only change GL state do nothing. Kept are the model-view stack (the
 * mod pushes, multiplies and pops it) and the shader texture per slot (read back by
 * BufferRenderer to record which texture a buffer was drawn with).
 */
public final class RenderSystem {
    private static final Matrix4fStack MODEL_VIEW = new Matrix4fStack(16);
    private static final Map<Integer, class_2960> SHADER_TEXTURES = new HashMap<>();

    private RenderSystem() {}

    public static Matrix4fStack getModelViewStack() { return MODEL_VIEW; }
    public static void applyModelViewMatrix() {}
    public static void setShaderTexture(int slot, class_2960 texture) { SHADER_TEXTURES.put(slot, texture); }
    /** Host: the texture last set for the slot, or null. */
    public static class_2960 getShaderTextureId(int slot) { return SHADER_TEXTURES.get(slot); }
    public static void setShader(Supplier<class_5944> shader) {}
    public static void setShaderColor(float r, float g, float b, float a) {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void enableCull() {}
    public static void disableCull() {}
    public static void depthMask(boolean mask) {}
    public static void clearColor(float r, float g, float b, float a) {}
    public static void clear(int mask, boolean getError) {}
    public static void setShaderFogStart(float start) {}
    public static void setShaderFogEnd(float end) {}
    public static void setShaderFogColor(float r, float g, float b) {}
}
