/** Stand-in for Minecraft 1.21.1 NamedScreenHandlerFactory (intermediary class_3908): a handler factory with a screen title. */
package net.minecraft;

public interface class_3908 extends class_1270 {
    class_2561 method_5476(); // getDisplayName
}
