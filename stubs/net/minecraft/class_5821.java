/** Stand-in for Minecraft 1.21.1 world.gen.feature.util.FeatureContext (intermediary class_5821). */
package net.minecraft;

public class class_5821<FC extends class_3037> {
    public class_5281 method_33652() { return null; } // getWorld
    public class_5819 method_33654() { return null; } // getRandom
    public class_2338 method_33655() { return null; } // getOrigin
    public class_3037 method_33656() { return null; } // getConfig
}
