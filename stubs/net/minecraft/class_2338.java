/** Stand-in for Minecraft 1.21.1 BlockPos (intermediary class_2338): an immutable block position. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0); // ORIGIN
    /** Three var-ints: x, y, z. */
    public static final class_9139<class_2540, class_2338> field_48404 = new class_9139<>() { // PACKET_CODEC
        // Vanilla writes a position as the single long from asLong, while this stub writes x, y
        // and z one after another through field_48550, so its bytes differ from vanilla's; decode
        // reads them back in that same order.
        @Override public class_2338 decode(class_2540 buf) {
            return new class_2338(class_9135.field_48550.decode(buf), class_9135.field_48550.decode(buf), class_9135.field_48550.decode(buf));
        }
        @Override public void encode(class_2540 buf, class_2338 pos) {
            class_9135.field_48550.encode(buf, pos.method_10263());
            class_9135.field_48550.encode(buf, pos.method_10264());
            class_9135.field_48550.encode(buf, pos.method_10260());
        }
    };

    public class_2338(int x, int y, int z) { super(x, y, z); }
    public class_2338(class_2382 v) { this(v.method_10263(), v.method_10264(), v.method_10260()); }

    public static class_2338 method_49637(double x, double y, double z) { // ofFloored
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    public static class_2338 method_49638(class_243 v) { return method_49637(v.field_1352, v.field_1351, v.field_1350); } // ofFloored

    /** Packs x (26 bits), z (26 bits) and y (12 bits) into a long. */
    public long method_10063() { return method_10064(method_10263(), method_10264(), method_10260()); } // asLong
    public static long method_10064(int x, int y, int z) { // asLong
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }
    public static class_2338 method_10092(long packed) { // fromLong
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    public class_2338 method_10069(int dx, int dy, int dz) { // add
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }
    public class_2338 method_10081(class_2382 v) { return method_10069(v.method_10263(), v.method_10264(), v.method_10260()); } // add
    public class_2338 method_10059(class_2382 v) { return method_10069(-v.method_10263(), -v.method_10264(), -v.method_10260()); } // subtract
    public class_2338 method_10079(class_2350 dir, int n) { // offset
        return method_10069(dir.method_10148() * n, dir.method_10164() * n, dir.method_10165() * n);
    }
    public class_2338 method_10093(class_2350 dir) { return method_10079(dir, 1); } // offset
    public class_2338 method_10084() { return method_10069(0, 1, 0); } // up
    public class_2338 method_10086(int n) { return method_10069(0, n, 0); } // up
    public class_2338 method_10074() { return method_10069(0, -1, 0); } // down
    public class_2338 method_10087(int n) { return method_10069(0, -n, 0); } // down
    public class_2338 method_10095() { return method_10069(0, 0, -1); } // north
    public class_2338 method_10076(int n) { return method_10069(0, 0, -n); } // north
    public class_2338 method_10072() { return method_10069(0, 0, 1); } // south
    public class_2338 method_10077(int n) { return method_10069(0, 0, n); } // south
    public class_2338 method_10067() { return method_10069(-1, 0, 0); } // west
    public class_2338 method_10088(int n) { return method_10069(-n, 0, 0); } // west
    public class_2338 method_10078() { return method_10069(1, 0, 0); } // east
    public class_2338 method_10089(int n) { return method_10069(n, 0, 0); } // east

    public class_243 method_46558() { return new class_243(method_10263() + 0.5, method_10264() + 0.5, method_10260() + 0.5); } // toCenterPos
    public class_243 method_61082() { return new class_243(method_10263() + 0.5, method_10264(), method_10260() + 0.5); } // toBottomCenterPos
    public class_2338 method_10062() { return this; } // toImmutable
    public class_2338.class_2339 method_25503() { return new class_2339(method_10263(), method_10264(), method_10260()); } // mutableCopy

    @Override public String toString() { return "BlockPos{x=" + method_10263() + ", y=" + method_10264() + ", z=" + method_10260() + "}"; }

    /** Every position in the box spanned by the two corners, as immutable positions. */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) { // iterate
        // Vanilla returns a lazy iterable that reuses one mutable position and steps x fastest,
        // then y, then z; this stub builds the whole box up front with y outermost and x
        // innermost, so corners (0,0,0) and (1,1,1) give (0,0,0), (1,0,0), (0,0,1) here but
        // (0,0,0), (1,0,0), (0,1,0) in vanilla.
        List<class_2338> out = new ArrayList<>();
        for (int y = Math.min(a.method_10264(), b.method_10264()); y <= Math.max(a.method_10264(), b.method_10264()); y++)
            for (int z = Math.min(a.method_10260(), b.method_10260()); z <= Math.max(a.method_10260(), b.method_10260()); z++)
                for (int x = Math.min(a.method_10263(), b.method_10263()); x <= Math.max(a.method_10263(), b.method_10263()); x++)
                    out.add(new class_2338(x, y, z));
        return out;
    }

    /** BlockPos.Mutable: a position whose coordinates can be changed in place. */
    public static class class_2339 extends class_2338 {
        public class_2339() { this(0, 0, 0); }
        public class_2339(int x, int y, int z) { super(x, y, z); }
        public class_2339(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

        public class_2338.class_2339 method_10103(int x, int y, int z) { // set
            method_20787(x); method_10099(y); method_20788(z); return this;
        }
        public class_2338.class_2339 method_10101(class_2382 v) { return method_10103(v.method_10263(), v.method_10264(), v.method_10260()); } // set
        public class_2338.class_2339 method_10100(int dx, int dy, int dz) { // move
            return method_10103(method_10263() + dx, method_10264() + dy, method_10260() + dz);
        }
        public class_2338.class_2339 method_10104(class_2350 dir, int n) { // move
            return method_10100(dir.method_10148() * n, dir.method_10164() * n, dir.method_10165() * n);
        }
        public class_2338.class_2339 method_10098(class_2350 dir) { return method_10104(dir, 1); } // move
        @Override public class_2338.class_2339 method_20787(int x) { super.method_20787(x); return this; } // setX
        @Override public class_2338.class_2339 method_10099(int y) { super.method_10099(y); return this; } // setY
        @Override public class_2338.class_2339 method_20788(int z) { super.method_20788(z); return this; } // setZ
        @Override public class_2338 method_10062() { return new class_2338(this); } // toImmutable
    }
}
