/** Stand-in for Minecraft 1.21.1 ConfirmLinkScreen (intermediary class_407): asks before opening a link. */
package net.minecraft;

import java.util.function.Consumer;

/**
 * Minecraft takes a fastutil BooleanConsumer, which is not on this classpath; a Consumer of Boolean
 * accepts the same lambdas. "Open" answers true, "Cancel" false.
 */
public class class_407 extends class_437 {
    public final Consumer<Boolean> callback;
    public final String link;
    public final boolean linkTrusted;

    public class_407(Consumer<Boolean> callback, String link, boolean linkTrusted) {
        super(class_2561.method_43471(linkTrusted ? "chat.link.confirmTrusted" : "chat.link.confirm"));
        this.callback = callback; this.link = link; this.linkTrusted = linkTrusted;
    }

    @Override protected void method_25426() {
        // Only Open and Cancel; Minecraft also offers a button that copies the link.
        int y = field_22790 / 6 + 96;
        method_37063(class_4185.method_46430(class_2561.method_43471("chat.link.open"), b -> callback.accept(true))
                .method_46434(field_22789 / 2 - 155, y, 150, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.cancel"), b -> callback.accept(false))
                .method_46434(field_22789 / 2 + 5, y, 150, 20).method_46431());
    }

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(field_22793, field_22785, field_22789 / 2, 70, 0xFFFFFF);
        context.method_27534(field_22793, class_2561.method_43470(link), field_22789 / 2, 90, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /** Escape answers no. */
    @Override public void method_25419() { callback.accept(false); }
}
