/** Stand-in for Minecraft 1.21.1 AttributeModifiersComponent (intermediary class_9285): attribute modifiers with the slot each applies in. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public record class_9285(List<class_9285.class_9287> modifiers, boolean showInTooltip) {
    public static final class_9285 field_49326 = new class_9285(List.of(), true); // DEFAULT

    public class_9285 { modifiers = List.copyOf(modifiers); }

    public static class_9286 method_57480() { return new class_9286(); } // builder

    /** applyModifiers(slot, consumer): each modifier whose slot is the given one (or ANY) */
    public void method_57482(class_9274 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
        for (class_9287 e : modifiers) if (e.slot() == slot || e.slot() == class_9274.field_49216) consumer.accept(e.attribute(), e.modifier());
    }

    /** Entry: attribute, modifier, slot. */
    public record class_9287(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {}

    /** Builder. */
    public static class class_9286 {
        private final List<class_9287> entries = new ArrayList<>();

        public class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) { entries.add(new class_9287(attribute, modifier, slot)); return this; } // add
        public class_9285 method_57486() { return new class_9285(entries, true); } // build
    }
}
