/*
 * An item that adds one translated line, styled with class_124.field_1080, to its tooltip. The
 * line goes in before the lines the parent method adds.
 */
package github.jorgaomc;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * Plain item whose tooltip shows the translated line of the key it is given.
 */
public class TooltipItem extends class_1792 {
    /**
     * A translation key, resolved through method_43471 each time the tooltip is built.
     */
    private final String tooltipKey;

    public TooltipItem(class_1792.class_1793 settings, String tooltipKey) {
        super(settings);
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471(tooltipKey).method_27692(class_124.field_1080));
        super.method_7851(stack, context, tooltip, type);
    }
}
