/** Stand-in for Minecraft 1.21.1 SignBlockEntityRenderer (intermediary class_837). */
package net.minecraft;

public class class_837 implements class_827<class_2625> {
    public class_837(class_5614.class_5615 context) {}

    /** Sign boards and text are not drawn by the stand-in; the mod reads nothing of them back. */
    @Override public void method_3569(class_2625 sign, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {}
}
