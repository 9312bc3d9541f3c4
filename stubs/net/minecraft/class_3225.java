/** Stand-in for Minecraft 1.21.1 ServerPlayerInteractionManager (intermediary class_3225): game mode and block breaking. */
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008; // player
    private class_1934 gameMode = class_1934.field_9215;

    public class_3225(class_3222 player) { this.field_14008 = player; }

    public class_1934 method_14257() { return gameMode; } // getGameMode
    /** Sets the mode and the player's abilities with it; false when unchanged. */
    public boolean method_30118(class_1934 mode) { // changeGameMode
        if (mode == gameMode) return false;
        gameMode = mode;
        apply(field_14008.method_31549(), mode);
        class_746 clientPlayer = class_310.method_1551().field_1724; // the new mode reaches the player's client too
        if (clientPlayer != null && clientPlayer.method_5667().equals(field_14008.method_5667())) apply(clientPlayer.method_31549(), mode);
        return true;
    }

    private static void apply(class_1656 a, class_1934 mode) {
        boolean creative = mode == class_1934.field_9220, spectator = mode == class_1934.field_9219;
        a.field_7477 = creative;
        a.field_7478 = creative || spectator;
        a.field_7480 = creative || spectator;
        if (!a.field_7478) a.field_7479 = false;
        a.field_7476 = mode == class_1934.field_9215 || creative;
    }

    /** Breaks the block at pos (dropping it unless creative, when the held stack's postMine then runs); false when there was nothing to break. */
    public boolean method_14266(class_2338 pos) { // tryBreakBlock
        class_1937 world = field_14008.method_37908();
        class_2680 state = world == null ? null : world.method_8320(pos);
        // Minecraft first refuses restricted game modes, operator blocks and held items that
        // cannot mine; this stub checks none of these.
        boolean broken = world != null && world.method_30093(pos, !field_14008.method_7337(), field_14008);
        if (broken && !field_14008.method_7337()) field_14008.method_6047().method_7952(world, state, pos, field_14008);
        return broken;
    }
}
