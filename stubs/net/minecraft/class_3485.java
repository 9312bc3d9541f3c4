/** Stand-in for Minecraft 1.21.1 structure.StructureTemplateManager (intermediary class_3485). */
package net.minecraft;

public class class_3485 {
    public java.util.Optional method_15094(class_2960 p0) { return null; } // getTemplate
}
