/** Stand-in for Minecraft 1.21.1 state.property.DirectionProperty (intermediary class_2753). */
package net.minecraft;

public class class_2753 extends class_2754 {
}
