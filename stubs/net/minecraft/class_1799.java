/** Stand-in for Minecraft 1.21.1 item.ItemStack (intermediary class_1799). */
package net.minecraft;

public class class_1799 implements class_9322 {
    public class_1792 method_7909() { return null; } // getItem
    public class_1271 method_7913(class_1937 p0, class_1657 p1, class_1268 p2) { return null; } // use
    public int method_7919() { return 0; } // getDamage
    public void method_7934(int p0) {  } // decrement
    public int method_7936() { return 0; } // getMaxDamage
    public void method_7939(int p0) {  } // setCount
    public int method_7947() { return 0; } // getCount
    public boolean method_7960() { return false; } // isEmpty
    public boolean method_7963() { return false; } // isDamageable
    public class_2561 method_7964() { return null; } // getName
    public void method_7970(int p0, class_1309 p1, class_1304 p2) {  } // damage
    public class_1799 method_7972() { return null; } // copy
    public void method_7974(int p0) {  } // setDamage
    public boolean method_7986() { return false; } // isDamaged
    public boolean method_31574(class_1792 p0) { return false; } // isOf
    public class_6880 method_41409() { return null; } // getRegistryEntry
    public static java.util.Optional method_57360(class_7225.class_7874 p0, class_2520 p1) { return null; } // fromNbt
    public void method_57365(class_9323 p0) {  } // applyComponentsFrom
    public class_2520 method_57376(class_7225.class_7874 p0, class_2520 p1) { return null; } // encode
    public java.lang.Object method_57379(class_9331 p0, java.lang.Object p1) { return null; } // set
    public java.lang.Object method_57381(class_9331 p0) { return null; } // remove
    public class_9304 method_58657() { return null; } // getEnchantments
    public static class_1799 field_8037; // EMPTY
}
