/** Stand-in for Minecraft 1.21.1 Team (intermediary class_268): a named team with a colour and its score holders. */
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_268 extends class_270 {
    private final class_269 scoreboard;
    private final String name;
    private final Set<String> holders = new LinkedHashSet<>();
    private class_124 color = class_124.field_1070;

    public class_268(class_269 scoreboard, String name) { this.scoreboard = scoreboard; this.name = name; }

    public class_269 method_1117() { return scoreboard; } // getScoreboard
    @Override public String method_1197() { return name; } // getName
    @Override public class_124 method_1202() { return color; } // getColor
    /**
     * Only stores the colour; Minecraft's Team also reports the change to its scoreboard.
     */
    public void method_1141(class_124 color) { this.color = color; } // setColor
    @Override public Collection<String> method_1204() { return Collections.unmodifiableSet(holders); } // getPlayerList
    /** Package use by the scoreboard, which keeps holder -> team. */
    Set<String> holders() { return holders; }
}
