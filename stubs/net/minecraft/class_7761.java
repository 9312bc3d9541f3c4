/** Stand-in for Minecraft 1.21.1 HangingSignBlockEntityRenderer (intermediary class_7761). */
package net.minecraft;

public class class_7761 extends class_837 {
    public class_7761(class_5614.class_5615 context) { super(context); }
}
