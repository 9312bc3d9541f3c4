/** Stand-in for Minecraft 1.21.1 item.Item (intermediary class_1792). */
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1271 method_7836(class_1937 p0, class_1657 p1, class_1268 p2) { return null; } // use
    public int method_7837() { return 0; } // getEnchantability
    public void method_7840(class_1799 p0, class_1937 p1, class_1309 p2, int p3) {  } // onStoppedUsing
    public class_2561 method_7848() { return null; } // getName
    public void method_7851(class_1799 p0, class_1792.class_9635 p1, java.util.List p2, class_1836 p3) {  } // appendTooltip
    public class_1839 method_7853(class_1799 p0) { return null; } // getUseAction
    public boolean method_7857() { return false; } // hasRecipeRemainder
    public class_1799 method_7861(class_1799 p0, class_1937 p1, class_1309 p2) { return null; } // finishUsing
    public boolean method_7870(class_1799 p0) { return false; } // isEnchantable
    public boolean method_7873(class_1799 p0, class_1309 p1, class_1309 p2) { return false; } // postHit
    public boolean method_7878(class_1799 p0, class_1799 p1) { return false; } // canRepair
    public boolean method_7879(class_1799 p0, class_1937 p1, class_2680 p2, class_2338 p3, class_1309 p4) { return false; } // postMine
    public int method_7881(class_1799 p0, class_1309 p1) { return 0; } // getMaxUseTime
    public boolean method_7885(class_2680 p0, class_1937 p1, class_2338 p2, class_1657 p3) { return false; } // canMine
    public boolean method_31567(class_1799 p0) { return false; } // isItemBarVisible
    public int method_31569(class_1799 p0) { return 0; } // getItemBarStep
    public int method_31571(class_1799 p0) { return 0; } // getItemBarColor
    public void method_54465(class_1799 p0, class_1937 p1, class_1657 p2) {  } // onCraftByPlayer
    public float method_58404(class_1799 p0, class_2680 p1) { return 0f; } // getMiningSpeed
    public static class class_1793 {
        public class_1792.class_1793 method_7889(int p0) { return null; } // maxCount
        public class_1792.class_1793 method_7894(class_1814 p0) { return null; } // rarity
        public class_1792.class_1793 method_7895(int p0) { return null; } // maxDamage
        public class_1792.class_1793 method_24359() { return null; } // fireproof
        public class_1792.class_1793 method_57348(class_9285 p0) { return null; } // attributeModifiers
    }
    public static interface class_9635 {
    }
}
