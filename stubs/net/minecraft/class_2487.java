/** Stand-in for Minecraft 1.21.1 nbt.NbtCompound (intermediary class_2487). */
package net.minecraft;

public class class_2487 implements class_2520 {
    public java.util.Set method_10541() { return null; } // getKeys
    public boolean method_10545(java.lang.String p0) { return false; } // contains
    public void method_10549(java.lang.String p0, double p1) {  } // putDouble
    public int method_10550(java.lang.String p0) { return 0; } // getInt
    public void method_10551(java.lang.String p0) {  } // remove
    public class_2487 method_10553() { return null; } // copy
    public class_2499 method_10554(java.lang.String p0, int p1) { return null; } // getList
    public java.lang.String method_10558(java.lang.String p0) { return null; } // getString
    public class_2487 method_10562(java.lang.String p0) { return null; } // getCompound
    public class_2520 method_10566(java.lang.String p0, class_2520 p1) { return null; } // put
    public void method_10569(java.lang.String p0, int p1) {  } // putInt
    public boolean method_10573(java.lang.String p0, int p1) { return false; } // contains
    public double method_10574(java.lang.String p0) { return 0.0; } // getDouble
    public void method_10582(java.lang.String p0, java.lang.String p1) {  } // putString
    public boolean method_33133() { return false; } // isEmpty
}
