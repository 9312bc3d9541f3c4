/** Stand-in for Minecraft 1.21.1 PacketCodecs (intermediary class_9135). */
package net.minecraft;

/**
 * Only three of Minecraft's packet codecs exist here.
 */
public class class_9135 {
    public static final class_9139<class_2540, Boolean> field_48547 = class_9139.method_56437(class_2540::writeBoolean, class_2540::readBoolean); // BOOL
    public static final class_9139<class_2540, Integer> field_48550 = class_9139.method_56437(class_2540::writeVarInt, class_2540::readVarInt); // VAR_INT
    public static final class_9139<class_2540, String> field_48554 = class_9139.method_56437(class_2540::writeString, class_2540::readString); // STRING
}
