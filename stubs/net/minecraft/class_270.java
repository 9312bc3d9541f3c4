/** Stand-in for Minecraft 1.21.1 AbstractTeam (intermediary class_270). */
package net.minecraft;

import java.util.Collection;

public abstract class class_270 {
    public abstract String method_1197(); // getName
    public abstract class_124 method_1202(); // getColor
    public abstract Collection<String> method_1204(); // getPlayerList
}
