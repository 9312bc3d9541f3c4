/** Stand-in for Minecraft 1.21.1 SpriteProvider (intermediary class_4002): the sprites of a particle type (a sprite is held as its id). */
package net.minecraft;

public interface class_4002 {
    class_2960 method_18138(int age, int maxAge); // getSprite(age, maxAge)

    class_2960 method_18139(class_5819 random); // getSprite(random)
}
