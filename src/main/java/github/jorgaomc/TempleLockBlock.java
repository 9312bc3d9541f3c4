/*
 * A facing block that replaces itself with another block when used with the right key item. The
 * key and the replacement are Suppliers read only at use time, so subclasses such as
 * LugiaLockBlock can pass other ModItems and ModBlocks fields, and those fields are not read while
 * a lock is constructed. The use handler checks the main-hand item, spends one unless method_7337
 * is true, and on the server places the replacement with the same field_11177 value.
 */
package github.jorgaomc;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3965;

/**
 * An unbreakable lock that the Temple Key opens: the key is taken (not in creative) and the lock
 * becomes TEMPLE_LOCK_ACTIVATED with the same facing.
 */
public class TempleLockBlock extends class_2383 {
    public static final MapCodec<TempleLockBlock> CODEC = MapCodec.unit(TempleLockBlock::new);

    private final Supplier<class_1792> key;
    private final Supplier<class_2248> activated;

    public TempleLockBlock() {
        this(() -> ModItems.TEMPLE_KEY, () -> ModBlocks.TEMPLE_LOCK_ACTIVATED);
    }

    protected TempleLockBlock(Supplier<class_1792> key, Supplier<class_2248> activated) {
        // A hardness of -1.0F makes the block unbreakable by mining, 3600000.0F sets its
        // resistance, and dropsNothing leaves no drops.
        super(FabricBlockSettings.create().strength(-1.0F, 3600000.0F).requiresTool().dropsNothing());
        this.key = key;
        this.activated = activated;
        // The default state sets field_11177 to class_2350.field_11043, so a lock placed without
        // method_9605 still has a facing.
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The facing is taken from the placement context at placement time, not kept from the
        // default state.
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    public MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_1799 heldItem = player.method_6047();
        // Any item other than the key returns field_5811 on both sides before the side check, and
        // nothing changes.
        if (!heldItem.method_31574(key.get())) {
            return class_1269.field_5811;
        }
        // The client returns field_5812 at once. Only the server spends the key and swaps the
        // block.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }
        if (!player.method_7337()) {
            heldItem.method_7934(1);
        }
        // Copies field_11177 from the old state, so the activated block keeps the lock's facing.
        world.method_8501(pos, activated.get().method_9564().method_11657(field_11177, state.method_11654(field_11177)));
        return class_1269.field_5812;
    }
}
