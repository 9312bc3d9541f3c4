/** Stand-in for Minecraft 1.21.1 ClickableWidget (intermediary class_339). */
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_8021 {
    protected int x, y, width, height;
    protected class_2561 message;
    public boolean field_22763 = true; // active
    public boolean visible = true;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    @Override public int method_46426() { return x; }
    @Override public int method_46427() { return y; }
    @Override public int method_25368() { return width; }
    @Override public int method_25364() { return height; }

    public void method_25355(class_2561 message) { this.message = message; } // setMessage

    public class_2561 getMessage() { return message; }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** Draws a plain box and the centered message (grey when inactive). */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!visible) return;
        context.method_25294(x, y, x + width, y + height, field_22763 ? 0xFF6F6F6F : 0xFF2F2F2F);
        context.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, field_22763 ? 0xFFFFFF : 0xA0A0A0);
    }

    /** A left click inside an active, visible widget calls onClick. */
    @Override public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || button != 0 || !isMouseOver(mouseX, mouseY)) return false;
        // Unlike Minecraft's widget, which plays the button click sound before calling onClick,
        // this stub plays no sound on a click.
        onClick(mouseX, mouseY);
        return true;
    }

    public void onClick(double mouseX, double mouseY) {}
}
