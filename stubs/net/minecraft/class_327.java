/** Stand-in for Minecraft 1.21.1 TextRenderer (intermediary class_327): a fixed 6 px per character, 9 px line. */
package net.minecraft;

public class class_327 {
    public static final int CHAR_WIDTH = 6;
    public final int field_2000 = 9; // fontHeight

    /**
     * Every code point is a fixed 6 px here; Minecraft measures each glyph.
     */
    public int method_1727(String text) { return text == null ? 0 : text.codePointCount(0, text.length()) * CHAR_WIDTH; } // getWidth

    public int method_27525(class_5348 text) { return text == null ? 0 : method_1727(text.getString()); } // getWidth
}
