/** Stand-in for Minecraft 1.21.1 Direction (intermediary class_2350). */
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0), // DOWN
    field_11036("up", 0, 1, 0), // UP
    field_11043("north", 0, 0, -1), // NORTH
    field_11035("south", 0, 0, 1), // SOUTH
    field_11039("west", -1, 0, 0), // WEST
    field_11034("east", 1, 0, 0); // EAST

    private final String name;
    private final int dx, dy, dz;

    class_2350(String name, int dx, int dy, int dz) { this.name = name; this.dx = dx; this.dy = dy; this.dz = dz; }

    public int method_10148() { return dx; } // getOffsetX
    public int method_10164() { return dy; } // getOffsetY
    public int method_10165() { return dz; } // getOffsetZ
    public class_2382 method_10163() { return new class_2382(dx, dy, dz); } // getVector
    public String method_10151() { return name; } // getName
    @Override public String method_15434() { return name; } // asString
    @Override public String toString() { return name; }

    public class_2350 method_10153() { // getOpposite
        return switch (this) {
            case field_11033 -> field_11036; case field_11036 -> field_11033;
            case field_11043 -> field_11035; case field_11035 -> field_11043;
            case field_11039 -> field_11034; case field_11034 -> field_11039;
        };
    }
    public class_2350.class_2351 method_10166() { return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051; } // getAxis

    /** Clockwise seen from above: north, east, south, west. */
    public class_2350 method_10170() { // rotateYClockwise
        return switch (this) {
            case field_11043 -> field_11034; case field_11034 -> field_11035;
            case field_11035 -> field_11039; case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }
    public class_2350 method_10160() { return method_10170().method_10153(); } // rotateYCounterclockwise

    /** Horizontal index: south 0, west 1, north 2, east 3 (-1 for up/down). */
    public int method_10161() { // getHorizontal
        return switch (this) { case field_11035 -> 0; case field_11039 -> 1; case field_11043 -> 2; case field_11034 -> 3; default -> -1; };
    }
    public static class_2350 method_10139(int index) { // fromHorizontal
        // Vanilla takes the absolute remainder instead of floorMod, so negative indexes differ: -1
        // gives east here (floorMod(-1, 4) = 3) but west in vanilla (|-1 % 4| = 1).
        return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[Math.floorMod(index, 4)];
    }
    public float method_10144() { return (method_10161() & 3) * 90f; } // asRotation

    public static class_2350 method_10168(String name) { // byName
        for (class_2350 d : values()) if (d.name.equals(name)) return d;
        return null;
    }

    /** Direction.Axis. */
    public enum class_2351 implements class_3542 {
        field_11048("x"), field_11052("y"), field_11051("z"); // X, Y, Z
        private final String name;
        class_2351(String name) { this.name = name; }
        @Override public String method_15434() { return name; }
        public boolean method_10179() { return this != field_11052; } // isHorizontal
    }
}
