/** Stand-in for Minecraft 1.21.1 block.enums.NoteBlockInstrument (intermediary class_2766). */
package net.minecraft;

public enum class_2766 {
    field_12651 /* BASS */;
}
