/** Stand-in for Minecraft 1.21.1 DamageSource (intermediary class_1282). */
package net.minecraft;

public class class_1282 {
    private final class_5321<class_8110> type;
    private final class_1297 source, attacker;

    public class_1282(class_5321<class_8110> type, class_1297 source, class_1297 attacker) { this.type = type; this.source = source; this.attacker = attacker; }
    public class_1282(class_5321<class_8110> type) { this(type, null, null); }

    public boolean method_49708(class_5321<class_8110> key) { return type.equals(key); } // isOf
    public class_1297 method_5529() { return attacker; } // getAttacker
    public class_1297 method_5526() { return source; } // getSource
    /**
     * This name is the path of the type key's id, unlike DamageSource, which gives the damage
     * type's message id.
     */
    public String method_5525() { return type.method_29177().method_12832(); } // getName
    public class_5321<class_8110> getTypeKey() { return type; }

    @Override public String toString() { return "DamageSource (" + type.method_29177() + ")"; }
}
