/** Stand-in for Minecraft 1.21.1 scoreboard.Scoreboard (intermediary class_269). */
package net.minecraft;

public class class_269 {
    public class_268 method_1153(java.lang.String p0) { return null; } // getTeam
    public class_268 method_1171(java.lang.String p0) { return null; } // addTeam
    public boolean method_1172(java.lang.String p0, class_268 p1) { return false; } // addScoreHolderToTeam
}
