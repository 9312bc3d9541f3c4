/** Stand-in for Minecraft 1.21.1 NbtElement (intermediary class_2520): a typed NBT value. */
package net.minecraft;

public interface class_2520 {
    byte BYTE_TYPE = 1, SHORT_TYPE = 2, INT_TYPE = 3, LONG_TYPE = 4, FLOAT_TYPE = 5, DOUBLE_TYPE = 6;
    byte BYTE_ARRAY_TYPE = 7, STRING_TYPE = 8, LIST_TYPE = 9, COMPOUND_TYPE = 10, INT_ARRAY_TYPE = 11, LONG_ARRAY_TYPE = 12;
    int NUMBER_TYPE = 99; // any numeric type, for contains(key, type)

    byte method_10711(); // getType
    class_2520 method_10707(); // copy
    String method_10714(); // asString

    /** Host: a numeric (or byte/int/long array) element of the given type, holding a Java value. */
    record Value(byte method_10711, Object value) implements class_2520 {
        public class_2520 method_10707() {
            Object v = value instanceof byte[] b ? b.clone() : value instanceof int[] i ? i.clone() : value instanceof long[] l ? l.clone() : value;
            return new Value(method_10711, v);
        }
        public String method_10714() { return String.valueOf(value); }
        public Number number() { return value instanceof Number n ? n : 0; }
        @Override public boolean equals(Object o) { return o instanceof Value v && v.method_10711 == method_10711 && java.util.Objects.deepEquals(v.value, value); }
        @Override public int hashCode() { return java.util.Arrays.deepHashCode(new Object[]{method_10711, value}); }
        @Override public String toString() { return method_10714(); }
    }
}
