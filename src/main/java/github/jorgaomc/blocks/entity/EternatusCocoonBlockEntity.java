/*
 * Collects galar particles from a player's inventory into a running count capped at 500, with a
 * ready flag, and saves both. Each consumeGalarParticles call walks the inventory slots in order,
 * taking only what is still needed.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * Counts the galar particles fed into the cocoon; it is ready once 500 are in.
 */
public class EternatusCocoonBlockEntity extends class_2586 {
    /**
     * Upper bound for particlesConsumed; consumption stops exactly here.
     */
    private static final int REQUIRED = 500;

    private int particlesConsumed;
    private boolean ready;

    public EternatusCocoonBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.ETERNATUS_COCOON_BE, pos, state);
    }

    public boolean isReady() {
        return ready;
    }

    public int getParticlesConsumed() {
        return particlesConsumed;
    }

    /** Takes as many galar particles from the player as are still needed; true once 500 are in. */
    public boolean consumeGalarParticles(class_1657 player) {
        // The loop ends early once the count reaches REQUIRED, so later slots are left alone.
        for (int i = 0; i < player.method_31548().method_5439() && particlesConsumed < REQUIRED; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(ModItems.GALAR_PARTICLE)) {
                // Takes the smaller of the stack size and the shortfall, e.g. with 480 in, a stack
                // of 64 gives up 20 and keeps 44.
                int taken = Math.min(stack.method_7947(), REQUIRED - particlesConsumed);
                stack.method_7934(taken);
                particlesConsumed += taken;
            }
        }
        player.method_31548().method_5431();
        // Recomputed from the count on every call, including calls that took nothing.
        ready = particlesConsumed >= REQUIRED;
        method_5431();
        return ready;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        nbt.method_10569("ParticlesConsumed", particlesConsumed);
        nbt.method_10556("Ready", ready);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Absent keys read as 0 and false, so a cocoon with no saved data starts empty.
        particlesConsumed = nbt.method_10550("ParticlesConsumed");
        ready = nbt.method_10577("Ready");
    }
}
