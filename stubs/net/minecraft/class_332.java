/** Stand-in for Minecraft 1.21.1 DrawContext (intermediary class_332): records what is drawn, at screen positions. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Vector3f;

public class class_332 {
    public record Text(String text, int x, int y, int color, boolean shadow) {}
    public record Texture(class_2960 texture, int x, int y, int width, int height, float u, float v, int textureWidth, int textureHeight) {}
    public record Item(class_1799 stack, int x, int y) {}
    public record Fill(int x1, int y1, int x2, int y2, int color) {}

    public final List<Text> texts = new ArrayList<>();
    public final List<Text> tooltips = new ArrayList<>();
    public final List<Texture> textures = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() { return matrices; } // getMatrices

    /** (x, y) moved by the current matrix, rounded to pixels. */
    private int[] at(float x, float y) {
        Vector3f p = matrices.method_23760().method_23761().transformPosition(new Vector3f(x, y, 0));
        return new int[] {Math.round(p.x), Math.round(p.y)};
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { // drawTexture
        int[] p = at(x, y);
        textures.add(new Texture(texture, p[0], p[1], width, height, u, v, textureWidth, textureHeight));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { // fill
        int[] a = at(x1, y1), b = at(x2, y2);
        fills.add(new Fill(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]), color));
    }

    public void method_49601(int x, int y, int width, int height, int color) { // drawBorder
        method_25294(x, y, x + width, y + 1, color);
        method_25294(x, y + height - 1, x + width, y + height, color);
        method_25294(x, y + 1, x + 1, y + height - 1, color);
        method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    /** Returns the x just past the text. */
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) { // drawText
        if (text == null) return 0;
        int[] p = at(x, y);
        texts.add(new Text(text, p[0], p[1], color, shadow));
        return x + renderer.method_1727(text) + (shadow ? 1 : 0);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) { // drawText
        return method_51433(renderer, text == null ? null : text.getString(), x, y, color, shadow);
    }

    public int method_25303(class_327 renderer, String text, int x, int y, int color) { return method_51433(renderer, text, x, y, color, true); } // drawTextWithShadow

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) { return method_51439(renderer, text, x, y, color, true); } // drawTextWithShadow

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) { // drawCenteredTextWithShadow
        method_51439(renderer, text, centerX - renderer.method_27525(text) / 2, y, color, true);
    }

    /**
     * Records the tooltip at the given point, unlike Minecraft, which draws it offset from that
     * point and moved to stay inside the screen.
     */
    public void method_51438(class_327 renderer, class_2561 text, int x, int y) { // drawTooltip
        int[] p = at(x, y);
        tooltips.add(new Text(text.getString(), p[0], p[1], 0xFFFFFF, true));
    }

    public void method_51427(class_1799 stack, int x, int y) { // drawItem
        if (stack.method_7960()) return;
        int[] p = at(x, y);
        items.add(new Item(stack.method_7972(), p[0], p[1]));
    }

    /** Host: every recorded text, in order, as plain strings. */
    public List<String> textStrings() { return texts.stream().map(Text::text).toList(); }
}
