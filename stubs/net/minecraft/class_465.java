/** Stand-in for Minecraft 1.21.1 HandledScreen (intermediary class_465): a screen over a screen handler. */
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    public final T handler;
    public int field_2792 = 176; // backgroundWidth
    public int field_2779 = 166; // backgroundHeight
    public int field_2776; // x
    public int field_2800; // y
    public int field_25267 = 8; // titleX
    public int field_25268 = 6; // titleY
    public int field_25269 = 8; // playerInventoryTitleX
    public int field_25270; // playerInventoryTitleY
    public final class_2561 field_29347; // playerInventoryTitle

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.handler = handler;
        this.field_29347 = class_2561.method_43471("container.inventory");
        this.field_25270 = field_2779 - 94;
    }

    public T getHandler() { return handler; }

    /** Centers the background. */
    @Override protected void method_25426() { // init
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY); // drawBackground

    /** Draws the title and the inventory title, relative to the background. */
    protected void method_2388(class_332 context, int mouseX, int mouseY) { // drawForeground
        context.method_51439(field_22793, field_22785, field_25267, field_25268, 0x404040, false);
        context.method_51439(field_22793, field_29347, field_25269, field_25270, 0x404040, false);
    }

    /** The enabled slot whose 16x16 box is under the mouse, or null. */
    public class_1735 slotAt(double mouseX, double mouseY) {
        for (class_1735 slot : handler.field_7761) {
            double sx = mouseX - field_2776 - slot.field_7873, sy = mouseY - field_2800 - slot.field_7872;
            if (slot.method_7682() && sx >= -1 && sy >= -1 && sx < 17 && sy < 17) return slot;
        }
        return null;
    }

    /** The name of the stack under the mouse, as a tooltip. */
    protected void method_2380(class_332 context, int mouseX, int mouseY) { // drawMouseoverTooltip
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot != null && slot.method_7681()) context.method_51438(field_22793, slot.method_7677().method_7964(), mouseX, mouseY);
    }

    /** Background, children, then the slot items and the foreground, moved to the background's corner. */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { // render
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51448().method_22903();
        context.method_51448().method_46416(field_2776, field_2800, 0);
        // Only the items; Minecraft also draws stack counts, the hovered-slot highlight and the
        // stack held on the cursor.
        for (class_1735 slot : handler.field_7761) if (slot.method_7682()) context.method_51427(slot.method_7677(), slot.field_7873, slot.field_7872);
        method_2388(context, mouseX, mouseY);
        context.method_51448().method_22909();
    }

    @Override public boolean method_25421() { return false; } // shouldPause

    /** The client side of the handler is closed with the screen. */
    @Override public void method_25432() { // removed
        if (field_22787 != null && field_22787.field_1724 != null) handler.method_7595(field_22787.field_1724);
    }
}
