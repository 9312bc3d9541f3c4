/** Stand-in for Minecraft 1.21.1 BufferRenderer (intermediary class_286): records the buffers drawn. */
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;

public class class_286 {
    /** A drawn buffer with the texture bound to shader slot 0 at the time. */
    public record Draw(class_9801 buffer, class_2960 texture) {}

    public static final List<Draw> DRAWN = new ArrayList<>();

    /**
     * Records the buffer instead of drawing it, as Minecraft does.
     */
    public static void method_43433(class_9801 buffer) { // drawWithGlobalProgram
        DRAWN.add(new Draw(buffer, RenderSystem.getShaderTextureId(0)));
    }
}
