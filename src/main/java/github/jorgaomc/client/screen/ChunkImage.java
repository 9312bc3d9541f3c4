/*
 * The constructor does every world read up front and fills a 256-entry colour array, so later
 * frames never touch the world. bindTexture turns that array into a texture only once, and dispose
 * removes it from the texture manager. An image cannot be bound after dispose, and each instance
 * has its own texture id.
 */
package github.jorgaomc.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3620;
import net.minecraft.class_638;

/**
 * One 16x16 minimap cell of the tracking screen: the map colour of the top block of each column of
 * a chunk, scanned down from a little above the given y. The texture is uploaded on the first bind
 * and freed by dispose.
 */
public class ChunkImage {
    /**
     * Shared across instances, so the same chunk captured twice still gets two distinct texture
     * ids.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger();
    /**
     * The scan window runs from 16 above y down to 64 below it, then is clamped to the world's
     * height range.
     */
    private static final int SCAN_ABOVE = 16;
    private static final int SCAN_DEPTH = 64;
    /**
     * Opaque dark grey, used when no block in the window has a map colour.
     */
    private static final int EMPTY_COLOR = 0xFF444444;

    public final class_2960 textureId;
    // ABGR, as NativeImage stores pixels; index x + z * 16
    private final int[] colors = new int[256];
    /**
     * Lets dispose destroy only a texture that was actually uploaded.
     */
    private boolean registered = false;
    private boolean disposed = false;

    public ChunkImage(class_638 world, class_1923 chunkPos, int y) {
        this.textureId = class_2960.method_60655("legendarymonuments", "tracking_chunk/" + chunkPos.field_9181 + "_" + chunkPos.field_9180 + "_" + COUNTER.getAndIncrement());
        // With y 70 and no clamping, the scan runs from 86 down to 6.
        int top = Math.min(y + SCAN_ABOVE, world.method_31600() - 1);
        int bottom = Math.max(y - SCAN_DEPTH, world.method_31607());
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int color = EMPTY_COLOR;
                for (int by = top; by >= bottom; by--) {
                    class_2338 pos = new class_2338(chunkPos.field_9181 * 16 + x, by, chunkPos.field_9180 * 16 + z);
                    class_2680 state = world.method_8320(pos);
                    // Air is skipped here, and blocks whose map colour is field_16008 are passed
                    // over below, so the first other coloured block decides the pixel.
                    if (state.method_26215()) continue;
                    class_3620 mapColor = state.method_26205(world, pos);
                    if (mapColor != class_3620.field_16008) {
                        int rgb = mapColor.field_16011;
                        // Swaps red and blue into the ABGR layout: 0x7FB238 becomes 0xFF38B27F.
                        color = 0xFF000000 | (rgb & 0xFF) << 16 | (rgb & 0xFF00) | (rgb >> 16 & 0xFF);
                        break;
                    }
                }
                colors[x + z * 16] = color;
            }
        }
    }

    public void bindTexture() {
        // Binding after dispose throws instead of re-uploading, since the id has been released.
        if (disposed) throw new IllegalStateException("Chunk image already disposed: " + textureId);
        if (!registered) {
            class_1011 image = new class_1011(16, 16, false);
            for (int i = 0; i < colors.length; i++) {
                // i % 16 is x and i / 16 is z, the inverse of the constructor's x + z * 16 index.
                image.method_4305(i % 16, i / 16, colors[i]);
            }
            class_310.method_1551().method_1531().method_4616(textureId, new class_1043(image));
            registered = true;
        }
        // Sets shader texture slot 0 to this id for the next draw.
        RenderSystem.setShaderTexture(0, textureId);
    }

    public void dispose() {
        // Repeat calls do nothing.
        if (disposed) return;
        disposed = true;
        if (registered) {
            // method_4615 destroys the texture registered under textureId.
            class_310.method_1551().method_1531().method_4615(textureId);
        }
    }
}
