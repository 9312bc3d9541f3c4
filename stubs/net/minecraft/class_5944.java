/** Stand-in for Minecraft 1.21.1 ShaderProgram (intermediary class_5944). */
package net.minecraft;

public class class_5944 {
    public final String name;

    /**
     * Holds only a name, while Minecraft's ShaderProgram also loads and binds the GL program.
     */
    public class_5944(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
