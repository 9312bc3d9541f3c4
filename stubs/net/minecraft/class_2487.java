/** Stand-in for Minecraft 1.21.1 NbtCompound (intermediary class_2487): a map of names to typed NBT elements. */
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2487() {}

    public class_2520 method_10566(String key, class_2520 element) { return entries.put(key, Objects.requireNonNull(element)); } // put
    public class_2520 method_10580(String key) { return entries.get(key); } // get
    public byte method_10540(String key) { class_2520 e = entries.get(key); return e == null ? 0 : e.method_10711(); } // getType
    public Set<String> method_10541() { return entries.keySet(); } // getKeys
    public int method_10546() { return entries.size(); } // getSize
    public boolean method_10545(String key) { return entries.containsKey(key); } // contains
    public void method_10551(String key) { entries.remove(key); } // remove
    public boolean method_33133() { return entries.isEmpty(); } // isEmpty

    /** contains(key, type); type 99 accepts any numeric type */
    public boolean method_10573(String key, int type) {
        byte t = method_10540(key);
        return t == type || type == NUMBER_TYPE && t >= BYTE_TYPE && t <= DOUBLE_TYPE;
    }

    private void putValue(String key, byte type, Object value) { entries.put(key, new class_2520.Value(type, value)); }
    private Number num(String key) { return method_10573(key, NUMBER_TYPE) ? ((class_2520.Value) entries.get(key)).number() : 0; }

    public void method_10567(String key, byte value) { putValue(key, BYTE_TYPE, value); } // putByte
    public void method_10575(String key, short value) { putValue(key, SHORT_TYPE, value); } // putShort
    public void method_10569(String key, int value) { putValue(key, INT_TYPE, value); } // putInt
    public void method_10544(String key, long value) { putValue(key, LONG_TYPE, value); } // putLong
    public void method_10548(String key, float value) { putValue(key, FLOAT_TYPE, value); } // putFloat
    public void method_10549(String key, double value) { putValue(key, DOUBLE_TYPE, value); } // putDouble
    public void method_10556(String key, boolean value) { putValue(key, BYTE_TYPE, (byte) (value ? 1 : 0)); } // putBoolean
    public void method_10582(String key, String value) { entries.put(key, class_2519.method_23256(value)); } // putString
    public void method_10539(String key, int[] value) { putValue(key, INT_ARRAY_TYPE, value.clone()); } // putIntArray
    public void method_25927(String key, UUID uuid) { // putUuid
        long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
        method_10539(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    public byte method_10571(String key) { return num(key).byteValue(); } // getByte
    public short method_10568(String key) { return num(key).shortValue(); } // getShort
    public int method_10550(String key) { return num(key).intValue(); } // getInt
    public long method_10537(String key) { return num(key).longValue(); } // getLong
    public float method_10583(String key) { return num(key).floatValue(); } // getFloat
    public double method_10574(String key) { return num(key).doubleValue(); } // getDouble
    public boolean method_10577(String key) { return num(key).byteValue() != 0; } // getBoolean
    public String method_10558(String key) { return method_10573(key, STRING_TYPE) ? entries.get(key).method_10714() : ""; } // getString
    public int[] method_10561(String key) { return method_10573(key, INT_ARRAY_TYPE) ? ((int[]) ((class_2520.Value) entries.get(key)).value()).clone() : new int[0]; } // getIntArray
    public boolean method_25928(String key) { return method_10561(key).length == 4; } // containsUuid
    public UUID method_25926(String key) { // getUuid
        int[] a = method_10561(key);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    public class_2487 method_10562(String key) { return method_10573(key, COMPOUND_TYPE) ? (class_2487) entries.get(key) : new class_2487(); } // getCompound
    /** getList(key, elementType): an empty list when absent, not a list, or holding another type */
    public class_2499 method_10554(String key, int type) {
        if (!method_10573(key, LIST_TYPE)) return new class_2499();
        class_2499 l = (class_2499) entries.get(key);
        return l.isEmpty() || l.method_10601() == type ? l : new class_2499();
    }

    /** copyFrom(other): copies the other compound's entries in, merging nested compounds */
    public class_2487 method_10543(class_2487 other) {
        other.entries.forEach((k, v) -> {
            if (v instanceof class_2487 c && entries.get(k) instanceof class_2487 mine) mine.method_10543(c);
            else entries.put(k, v.method_10707());
        });
        return this;
    }

    @Override public byte method_10711() { return COMPOUND_TYPE; }
    @Override public class_2487 method_10707() { class_2487 c = new class_2487(); entries.forEach((k, v) -> c.entries.put(k, v.method_10707())); return c; }
    public class_2487 method_10553() { return method_10707(); } // copy
    /**
     * Gives Java's map text, with = between each key and its element, unlike the real compound,
     * which gives SNBT text.
     */
    @Override public String method_10714() { return entries.toString(); }
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    @Override public String toString() { return method_10714(); }
}
