/** Stand-in for Minecraft 1.21.1 world.EntityView (intermediary class_1924). */
package net.minecraft;

public interface class_1924 {
    default java.util.List method_8335(class_1297 p0, class_238 p1) { return null; } // getOtherEntities
    default java.util.List method_8390(java.lang.Class p0, class_238 p1, java.util.function.Predicate p2) { return null; } // getEntitiesByClass
    default java.util.List method_18023(class_5575 p0, class_238 p1, java.util.function.Predicate p2) { return null; } // getEntitiesByType
    default java.util.List method_18456() { return null; } // getPlayers
}
