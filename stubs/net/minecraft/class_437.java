/** Stand-in for Minecraft 1.21.1 Screen (intermediary class_437). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    public static final int KEY_ESCAPE = 256;

    public final class_2561 field_22785; // title
    public class_310 field_22787; // client
    public int field_22789; // width
    public int field_22790; // height
    public class_327 field_22793; // textRenderer
    /** The children added through addDrawableChild, in order. */
    public final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    /** Called by MinecraftClient.setScreen (and on resize): sets the size, drops old children, runs the init hook. */
    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {} // init

    protected <T extends class_364 & class_4068> T method_37063(T child) { // addDrawableChild
        children.add(child);
        return child;
    }

    /** Draws the children that are drawable. */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { // render
        for (class_364 child : List.copyOf(children)) if (child instanceof class_4068 d) d.method_25394(context, mouseX, mouseY, delta);
    }

    /** Darkens the whole screen. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { // renderBackground
        // One flat fill; Minecraft blurs and darkens, drawing the panorama when no world is
        // loaded.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public boolean method_25421() { return true; } // shouldPause

    public void method_25419() { if (field_22787 != null) field_22787.method_1507(null); } // close

    /** Called when the screen is replaced or closed. */
    public void method_25432() {} // removed

    @Override public boolean method_25402(double mouseX, double mouseY, int button) { // mouseClicked
        for (class_364 child : List.copyOf(children)) if (child.method_25402(mouseX, mouseY, button)) return true;
        return false;
    }

    @Override public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { // mouseScrolled
        for (class_364 child : List.copyOf(children)) if (child.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount)) return true;
        return false;
    }

    /** Escape closes the screen. */
    @Override public boolean method_25404(int keyCode, int scanCode, int modifiers) { // keyPressed
        // Escape always closes here; Minecraft first asks shouldCloseOnEsc.
        if (keyCode == KEY_ESCAPE) { method_25419(); return true; }
        for (class_364 child : List.copyOf(children)) if (child.method_25404(keyCode, scanCode, modifiers)) return true;
        return false;
    }

    /** Host: the children that are buttons, in order. */
    public List<class_4185> buttons() {
        return children.stream().filter(c -> c instanceof class_4185).map(c -> (class_4185) c).toList();
    }
}
