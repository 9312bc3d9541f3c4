/** Stand-in for Minecraft 1.21.1 util.Clearable (intermediary class_3829). */
package net.minecraft;

public interface class_3829 {
    default void method_5448() {  } // clear
}
