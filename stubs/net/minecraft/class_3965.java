/** Stand-in for Minecraft 1.21.1 util.hit.BlockHitResult (intermediary class_3965). */
package net.minecraft;

public class class_3965 {
}
