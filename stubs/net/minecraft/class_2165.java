/** Stand-in for Minecraft 1.21.1 CommandOutput (intermediary class_2165). */
package net.minecraft;

public interface class_2165 {
    void method_43496(class_2561 message); // sendMessage
}
