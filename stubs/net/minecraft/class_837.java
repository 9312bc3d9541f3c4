/** Stand-in for Minecraft 1.21.1 client.render.block.entity.SignBlockEntityRenderer (intermediary class_837). */
package net.minecraft;

public class class_837 implements class_827 {
}
