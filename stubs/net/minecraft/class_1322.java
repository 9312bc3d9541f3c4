/** Stand-in for Minecraft 1.21.1 entity.attribute.EntityAttributeModifier (intermediary class_1322). */
package net.minecraft;

public class class_1322 {
    public static enum class_1323 {
        field_6328 /* field_6328 */, field_6331 /* field_6331 */;
    }
}
