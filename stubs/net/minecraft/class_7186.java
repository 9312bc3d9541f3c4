/** Stand-in for Minecraft 1.21.1 client.render.entity.animation.Keyframe (intermediary class_7186). */
package net.minecraft;

public class class_7186 {
}
