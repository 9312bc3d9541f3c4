/** Stand-in for Minecraft 1.21.1 MiningToolItem (intermediary class_1766): a tool that is fast and drops blocks of its tag. */
package net.minecraft;

public class class_1766 extends class_1831 {
    private final class_6862<class_2248> effectiveBlocks;

    public class_1766(class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
        super(material, settings);
        this.effectiveBlocks = effectiveBlocks;
    }

    public class_6862<class_2248> getEffectiveBlocks() { return effectiveBlocks; }

    @Override public float method_58404(class_1799 stack, class_2680 state) { return state.method_26164(effectiveBlocks) ? method_8022().method_8027() : 1.0f; }
    @Override public boolean method_7856(class_1799 stack, class_2680 state) { return state.method_26164(effectiveBlocks) && !state.method_26164(method_8022().method_58419()); }
    @Override public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return true; }

    /** postMine: on the server, mining costs the tool one point of durability */
    @Override public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Unlike Minecraft, this costs durability even on blocks of zero hardness.
        if (!world.field_9236) stack.method_7970(1, miner, class_1309.method_56079(class_1268.field_5808));
        return true;
    }
}
