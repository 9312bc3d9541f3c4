/** Stand-in for Minecraft 1.21.1 client.render.block.entity.BlockEntityRendererFactories (intermediary class_5616). */
package net.minecraft;

public class class_5616 {
    public static void method_32144(class_2591 p0, class_5614 p1) {  } // register
}
