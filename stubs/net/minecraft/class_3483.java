/** Stand-in for Minecraft 1.21.1 EntityTypeTags (intermediary class_3483): entity type tag keys under their Minecraft ids. */
package net.minecraft;

public class class_3483 {
    private static class_6862<class_1299<?>> of(String id) { return class_6862.method_40092(class_7924.field_41266, class_2960.method_60656(id)); }

    public static final class_6862<class_1299<?>> field_46232 = of("undead"); // UNDEAD
    public static final class_6862<class_1299<?>> field_48289 = of("arthropod"); // ARTHROPOD
}
