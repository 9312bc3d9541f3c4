package github.jorgaomc;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2383;

/**
 * The Lugia temple lock: the Lugia Key turns it into LUGIA_LOCK_ACTIVATED.
 */
public class LugiaLockBlock extends TempleLockBlock {
    /**
     * Decoding builds a plain LugiaLockBlock, so the Lugia key and activated block come from its
     * constructor.
     */
    public static final MapCodec<LugiaLockBlock> CODEC = MapCodec.unit(LugiaLockBlock::new);

    public LugiaLockBlock() {
        super(() -> ModItems.LUGIA_KEY, () -> ModBlocks.LUGIA_LOCK_ACTIVATED);
    }

    /**
     * Without this override, the inherited CODEC would rebuild a TempleLockBlock, which uses the
     * Temple Key.
     */
    @Override
    public MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
