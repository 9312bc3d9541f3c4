/** Stand-in for Minecraft 1.21.1 client.render.block.entity.HangingSignBlockEntityRenderer (intermediary class_7761). */
package net.minecraft;

public class class_7761 extends class_837 {
}
