/** Stand-in for Minecraft 1.21.1 DamageSources (intermediary class_8109): makes damage sources by type key. */
package net.minecraft;

public class class_8109 {
    /**
     * Minecraft's takes a DynamicRegistryManager.
     */
    public class_8109() { }

    public class_1282 create(class_5321<class_8110> type, class_1297 source, class_1297 attacker) { return new class_1282(type, source, attacker); }
    public class_1282 method_48802(class_1657 player) { return create(class_8111.PLAYER_ATTACK, player, player); } // playerAttack
    public class_1282 fall() { return create(class_8111.field_42345, null, null); }
    public class_1282 generic() { return create(class_8111.GENERIC, null, null); }
}
