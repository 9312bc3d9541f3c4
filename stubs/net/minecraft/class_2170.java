/** Stand-in for Minecraft 1.21.1 CommandManager (intermediary class_2170): commands are recorded with their source, not run. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2170 {
    /** One command handed to the manager. */
    public record Executed(String command, class_2168 source) { }

    /** Host: every command run through this manager, in order, without a leading '/'. */
    public final List<Executed> executed = Collections.synchronizedList(new ArrayList<>());

    public class_2170() { }

    /** Records the command (a leading '/' is dropped). */
    public void method_44252(class_2168 source, String command) { // executeWithPrefix
        executed.add(new Executed(command.startsWith("/") ? command.substring(1) : command, source));
    }
}
