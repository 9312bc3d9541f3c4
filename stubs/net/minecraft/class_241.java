/** Stand-in for Minecraft 1.21.1 Vec2f (intermediary class_241). */
package net.minecraft;

public class class_241 {
    public static final class_241 field_1340 = new class_241(0, 0); // ZERO
    public final float field_1343; // x
    public final float field_1342; // y

    public class_241(float x, float y) { this.field_1343 = x; this.field_1342 = y; }

    @Override public boolean equals(Object o) { return o instanceof class_241 v && v.field_1343 == field_1343 && v.field_1342 == field_1342; }
    @Override public int hashCode() { return Float.hashCode(field_1343) * 31 + Float.hashCode(field_1342); }
}
