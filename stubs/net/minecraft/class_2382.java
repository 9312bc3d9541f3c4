/** Stand-in for Minecraft 1.21.1 Vec3i (intermediary class_2382): an integer vector. */
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
    public static final class_2382 field_11176 = new class_2382(0, 0, 0); // ZERO
    private int x, y, z;

    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10263() { return x; } // getX
    public int method_10264() { return y; } // getY
    public int method_10260() { return z; } // getZ
    protected class_2382 method_20787(int x) { this.x = x; return this; } // setX
    protected class_2382 method_10099(int y) { this.y = y; return this; } // setY
    protected class_2382 method_20788(int z) { this.z = z; return this; } // setZ

    public double method_40081(double x, double y, double z) { // getSquaredDistance
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double method_10262(class_2382 v) { return method_40081(v.x, v.y, v.z); } // getSquaredDistance
    public boolean method_19771(class_2382 v, double distance) { return method_10262(v) < distance * distance; } // isWithinDistance
    public int method_19455(class_2382 v) { // getManhattanDistance
        return Math.abs(v.x - x) + Math.abs(v.y - y) + Math.abs(v.z - z);
    }

    @Override public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public int compareTo(class_2382 v) {
        return y != v.y ? Integer.compare(y, v.y) : z != v.z ? Integer.compare(z, v.z) : Integer.compare(x, v.x);
    }
    @Override public String toString() { return "Vec3i{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
