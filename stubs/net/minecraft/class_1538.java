/** Stand-in for Minecraft 1.21.1 entity.LightningEntity (intermediary class_1538). */
package net.minecraft;

public class class_1538 extends class_1297 {
    public void method_29498(boolean p0) {  } // setCosmetic
}
