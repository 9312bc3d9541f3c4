/*
 * Plays timed sound, particle and lightning effects around a block position in a server world, and
 * runs their later steps through a small tick-based scheduler. Each public spawn method follows
 * the same pattern. It plays a few sounds at pos and spawns some class_1538 objects at random
 * horizontal offsets. It then either runs vanilla particle commands through the server's command
 * manager, from a command source placed at pos, or calls method_14199 directly with computed
 * coordinates. Steps that should happen later are wrapped in lambdas and handed to runLater, which
 * appends them to the static DELAYED_TASKS list. runDueTasks then drains due entries once per
 * tick, and clearDelayedTasks empties the list on shutdown. If runDueTasks is never called, queued
 * steps never run, while the immediate part of every effect still plays.
 */
package github.jorgaomc.util;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import org.joml.Vector3f;

/**
 * Holds only static members, so one queue serves every caller. Each due tick is computed from the
 * server passed to runLater, but is compared against whichever server is later passed to
 * runDueTasks.
 */
public class LegendaryEffects {

    // Steps that wait for later server ticks (50 ms each) instead of holding up the server thread.
    private record DelayedTask(int dueTick, Runnable task) {}
    /**
     * A mutable queue kept in insertion order. runLater appends to it, runDueTasks removes and
     * runs entries, and clearDelayedTasks empties it; nothing else touches it. It is a plain
     * ArrayList, so every call into it is expected to come from one thread.
     */
    private static final List<DelayedTask> DELAYED_TASKS = new ArrayList<>();

    // Runs the task on the server thread at the end of the first tick at least delayMs after now.
    public static void runLater(MinecraftServer server, long delayMs, Runnable task) {
        // Rounds the delay up to whole 50 ms ticks with a floor of one tick, then adds the current
        // count from method_3780. For example, 400 ms gives (400 + 49) / 50 = 8 ticks, 150 ms
        // gives 3, 20 ms gives 1, and 0 ms gives 0, which is raised to 1. So even a zero delay
        // never runs in the current tick.
        DELAYED_TASKS.add(new DelayedTask(server.method_3780() + (int) Math.max(1, (delayMs + 49) / 50), task));
    }

    // Called at the end of every server tick; tasks queued by a running task wait for a later tick.
    public static void runDueTasks(MinecraftServer server) {
        // Copies the due tasks into a separate list first, so running them never iterates
        // DELAYED_TASKS while a task is adding to it through runLater. A task that is not yet due
        // stays queued and is checked again next tick.
        List<DelayedTask> due = DELAYED_TASKS.stream().filter(t -> t.dueTick() <= server.method_3780()).toList();
        // Removes the tasks before any of them runs. If one task throws, the rest of this batch is
        // already gone and will not run, and the exception leaves this method. removeAll matches
        // by record equality, meaning the same tick and the same Runnable instance, and any such
        // match is due anyway.
        DELAYED_TASKS.removeAll(due);
        // Runs the tasks in the order they were queued. A task queued during this loop gets a due
        // tick of at least the current count plus one, so it is not part of this batch.
        due.forEach(t -> t.task().run());
    }

    // Drops what is still waiting when the server stops.
    public static void clearDelayedTasks() {
        // Queued lambdas hold references to worlds and command sources, so clearing the list drops
        // those references as well as the pending work.
        DELAYED_TASKS.clear();
    }
    
    // Lugia - efeito aquático
    public static void spawnLugiaEffect(class_3218 world, class_2338 pos) {
        // The one random source for this effect; each bolt below draws two values from it.
        class_5819 random = world.method_8409();
        
        // Sons
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14881, class_3419.field_15256, 1.0f, 0.5f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14869, class_3419.field_15256, 1.0f, 0.8f);
        
        // Built once and reused by every command here, including the delayed lambda. A ~ in a
        // particle command resolves against the position given to this source, so all particles
        // centre on pos.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Raios cosméticos ao redor
        for (int i = 0; i < 2; i++) {
            // The roll is centred by subtracting 0.5, then scaled by 5.0. A roll of 0.9 gives 2.0
            // blocks and a roll of 0.5 gives 0. The vertical coordinate is left at pos.
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            // A new object is created on each pass, so the two bolts are independent entities.
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            // The flag is set before method_8649 adds the object to the world, so it is already in
            // place when the object enters.
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // Partículas aquáticas
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:bubble_column_up ~ ~1 ~ 3 3 3 0.1 200 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:splash ~ ~1 ~ 3 3 3 0.5 200 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:cloud ~ ~1 ~ 3 3 3 0.2 100 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:end_rod ~ ~1 ~ 2 2 2 0.1 80 force");
        // Only 5 flash particles with a 1-block spread, so they form a single burst at the centre.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.1 5 force");
        
        // The lambda runs 400 ms later, at the end of a server tick, and reuses the captured
        // world, pos and commandSource.
        runLater(world.method_8503(), 400, () -> {
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dolphin ~ ~1 ~ 3 3 3 0.5 150 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:cloud ~ ~1 ~ 4 3 4 0.1 100 force");
                // This sound plays in the delayed tick, after the opening sounds and at the same
                // coordinates.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14813, class_3419.field_15256, 0.8f, 0.6f);
        });
    }
    
    // Efeito genérico para lendários
    public static void spawnLegendaryEffect(class_3218 world, class_2338 pos) {
        // Supplies the random horizontal offsets for the five bolts below.
        class_5819 random = world.method_8409();
        
        // The first sound uses method_43128 and the second uses method_60511, with the same
        // coordinates and category.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14865, class_3419.field_15256, 1.0f, 0.8f);
        world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15152, class_3419.field_15256, 0.7f, 1.2f);
        
        // Shared by the four immediate commands and by the delayed lambda queued at the end of the
        // method.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Five passes, each with a fresh pair of offsets, so bolts can land anywhere within the
        // scaled range around pos.
        for (int i = 0; i < 5; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // The four immediate commands run in order within the same call, before any delayed step.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:firework ~ ~1 ~ 3 3 3 0.1 100 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:end_rod ~ ~1 ~ 2 2 2 0.1 50 force");
        // The count of 10 is small because each explosion particle is large compared with the
        // others.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:explosion ~ ~1 ~ 2 2 2 0.1 10 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:large_smoke ~ ~1 ~ 2 2 2 0.05 50 force");
        
        // 500 ms rounds to (500 + 49) / 50 = 10 ticks, the longest single delay in this method.
        runLater(world.method_8503(), 500, () -> {
                // Uses the commandSource captured from the enclosing call, so the centre stays at
                // pos.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:soul_fire_flame ~ ~1 ~ 2 2 2 0.05 100 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.1 5 force");
                // The closing sound plays in the delayed tick, after the last two particle
                // commands.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15188, class_3419.field_15256, 1.0f, 0.7f);
        });
    }
    
    // Eleki - efeito elétrico intenso
    public static void spawnElekiEffect(class_3218 world, class_2338 pos) {
        // Used only for the eight bolt offsets.
        class_5819 random = world.method_8409();
        
        // Sons elétricos
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14865, class_3419.field_15256, 1.0f, 1.2f);
        // Second sound at a higher pitch, 1.3, layered over the first.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14956, class_3419.field_15256, 0.8f, 1.3f);
        
        // Created once; both the immediate commands and the delayed commands read from it.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Oito raios cosméticos ao redor
        for (int i = 0; i < 8; i++) {
            // Eight passes at ±2.5 scaling, the highest bolt count that uses the 5.0 scale in
            // these methods.
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // A speed of 1.0 is the highest speed used by any particle command here, so these sparks
        // scatter furthest.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:electric_spark ~ ~1 ~ 3 3 3 1.0 200 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:end_rod ~ ~1 ~ 2 2 2 0.2 100 force");
        // A 2-block spread with 15 flashes makes the flash wider than in most other effects.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 2 2 2 0.1 15 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:explosion ~ ~1 ~ 2 2 2 0.1 10 force");
        
        // 300 ms gives (300 + 49) / 50 = 6 ticks.
        runLater(world.method_8503(), 300, () -> {
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:electric_spark ~ ~1 ~ 3 3 3 0.5 150 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.1 5 force");
                // Repeats the sound field used at the start of the method, at lower volume and
                // higher pitch.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14865, class_3419.field_15256, 0.7f, 1.5f);
        });
    }
    
    // Regice - gelo
    public static void spawnRegiceEffect(class_3218 world, class_2338 pos) {
        // Drawn from the world so the two bolt positions vary between calls.
        class_5819 random = world.method_8409();
        
        // Two sounds at low pitch, 0.6 and 0.5.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15081, class_3419.field_15256, 1.0f, 0.6f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_26980, class_3419.field_15256, 1.0f, 0.5f);
        
        // The particle commands below resolve their ~ coordinates against this source.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Two bolts, each at its own pair of offsets.
        for (int i = 0; i < 2; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // 250 particles with a speed of 0.02, so they drift slowly rather than scatter.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:snowflake ~ ~1 ~ 3 3 3 0.02 250 force");
        // The block_state argument picks the block texture for the dust. It starts 3 blocks up,
        // with only 1 block of vertical spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:falling_dust{block_state:{Name:\"minecraft:blue_ice\"}} ~ ~3 ~ 3 1 3 0.05 150 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:sculk_soul ~ ~1 ~ 3 2 3 0.05 100 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:soul_fire_flame ~ ~1 ~ 2 2 2 0.05 50 force");
        // Three flash particles, fewer than in most other effects.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.1 3 force");
        
        // 400 ms, which is 8 ticks.
        runLater(world.method_8503(), 400, () -> {
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:item_snowball ~ ~1 ~ 2 2 2 0.1 100 force");
                // A speed of 0.0 leaves these particles at their spawn spread with no added
                // velocity.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dolphin ~ ~1 ~ 3 1 3 0.0 100 force");
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15081, class_3419.field_15256, 0.8f, 0.4f);
        });
    }
    
    // Regirock - rocha
    public static void spawnRegirockEffect(class_3218 world, class_2338 pos) {
        // Feeds the three bolt offsets.
        class_5819 random = world.method_8409();
        
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15026, class_3419.field_15256, 1.0f, 0.5f);
        // Uses method_60511 for field_15152, as several other methods here do.
        world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15152, class_3419.field_15256, 0.7f, 0.6f);
        
        // Shared with the delayed lambda below.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Three bolts.
        for (int i = 0; i < 3; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:falling_dust{block_state:{Name:\"minecraft:terracotta\"}} ~ ~3 ~ 3 1 3 0.05 150 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:brown_terracotta\"}} ~ ~1 ~ 3 1 3 0.2 150 force");
        // The dust arguments give an RGB colour in the 0–1 range and a scale; 2.0 makes each
        // particle larger than the 1.0 used elsewhere.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.6,0.4,0.2],scale:2.0} ~ ~1 ~ 3 2 3 0.05 200 force");
        // A vertical spread of 0.5 against 2 horizontally keeps the explosions flat.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:explosion ~ ~1 ~ 2 0.5 2 0.1 5 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:large_smoke ~ ~1 ~ 2 1 2 0.05 70 force");
        
        // Runs 8 ticks later.
        runLater(world.method_8503(), 400, () -> {
                // Sits at ~0.1 with a 0.1 vertical spread, so the particles hug the ground level
                // of pos.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:cracked_stone_bricks\"}} ~ ~0.1 ~ 2 0.1 2 0.1 50 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.8,0.6,0.3],scale:1.5} ~ ~1 ~ 3 2 3 0.02 100 force");
                // Reuses field_15026 from the start of the method, slightly quieter.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15026, class_3419.field_15256, 0.8f, 0.5f);
        });
    }
    
    // Registeel - metal
    public static void spawnRegisteelEffect(class_3218 world, class_2338 pos) {
        // Random source for the four bolts.
        class_5819 random = world.method_8409();
        
        // The first sound is at full volume; the second is at 0.8.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14833, class_3419.field_15256, 1.0f, 0.7f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14959, class_3419.field_15256, 0.8f, 0.6f);
        
        // The same command source serves both phases.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Four bolts.
        for (int i = 0; i < 4; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // Block particles take their texture from the block_state given in braces.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:iron_block\"}} ~ ~1 ~ 3 2 3 0.1 150 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.7,0.7,0.75],scale:2.0} ~ ~1 ~ 3 2 3 0.05 200 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:enchant ~ ~1 ~ 3 2 3 0.5 100 force");
        // crit with speed 0.5 and count 100 spreads the particles 3 blocks sideways and 2 up.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:crit ~ ~1 ~ 3 2 3 0.5 100 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.1 3 force");
        
        // 8 ticks later.
        runLater(world.method_8503(), 400, () -> {
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:iron_block\"}} ~ ~1 ~ 2 2 2 0.1 50 force");
                // electric_spark is reused from another effect here, with a smaller count and
                // speed.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:electric_spark ~ ~1 ~ 2 2 2 0.1 50 force");
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14559, class_3419.field_15256, 0.7f, 0.6f);
        });
    }
    
    // Regigigas - gigante
    public static void spawnRegigigasEffect(class_3218 world, class_2338 pos) {
        // Used for the eight bolt offsets, which use a wider scale.
        class_5819 random = world.method_8409();
        
        // A volume of 1.5 is above the 1.0 used by most other sounds here.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14833, class_3419.field_15256, 1.5f, 0.4f);
        // method_60511 again, with field_15152.
        world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15152, class_3419.field_15256, 1.0f, 0.5f);
        // Third layered sound at low pitch, 0.4.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15233, class_3419.field_15256, 1.2f, 0.4f);
        
        // Built once for every command in both phases.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Eight bolts scaled by 8.0 instead of 5.0: a roll of 0.9 gives (0.4) × 8 = 3.2 blocks, so
        // the ring is wider than in the 5.0 methods.
        for (int i = 0; i < 8; i++) {
            double offsetX = (random.method_43058() - 0.5) * 8.0;
            double offsetZ = (random.method_43058() - 0.5) * 8.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // A flat layer at ~0.1 with a 4-block horizontal spread and 0.1 vertical spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:stone\"}} ~ ~0.1 ~ 4 0.1 4 0.1 100 force");
        // Three dust commands with different colours, each with 150 particles over the same 4 by 3
        // by 4 spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[1.0,0.9,0.4],scale:2.0} ~ ~1 ~ 4 3 4 0.05 150 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.9,0.9,0.9],scale:2.0} ~ ~1 ~ 4 3 4 0.05 150 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.6,0.6,0.7],scale:2.0} ~ ~1 ~ 4 3 4 0.05 150 force");
        // explosion_emitter with a count of 10, spread 3 blocks sideways.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:explosion_emitter ~ ~1 ~ 3 1 3 0.1 10 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:soul_fire_flame ~ ~1 ~ 3 3 3 0.1 100 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:snowflake ~ ~1 ~ 3 3 3 0.01 100 force");
        // Eight flash particles over a 2-block spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 2 2 2 0.1 8 force");
        
        // 400 ms, which is 8 ticks; all six delayed steps run together in that tick.
        runLater(world.method_8503(), 400, () -> {
                // The same cracked_stone_bricks ground layer as another method, with a wider
                // 3-block spread.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:cracked_stone_bricks\"}} ~ ~0.1 ~ 3 0.1 3 0.1 80 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:cloud ~ ~0.5 ~ 3 0.5 3 0.02 50 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:explosion ~ ~1 ~ 3 2 3 0.1 15 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:large_smoke ~ ~1 ~ 3 2 3 0.05 80 force");
                // Two closing sounds back to back in the delayed tick.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15163, class_3419.field_15256, 0.8f, 0.4f);
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14959, class_3419.field_15256, 1.0f, 0.5f);
        });
    }
    
    // Ho-Oh - arco-íris e fogo
    public static void spawnHoOhEffect(class_3218 world, class_2338 pos) {
        // Supplies the three bolt offsets.
        class_5819 random = world.method_8409();
        
        // Two opening sounds at pitches 0.5 and 0.6.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14991, class_3419.field_15256, 1.0f, 0.5f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14869, class_3419.field_15256, 0.8f, 0.6f);
        
        // Captured by the delayed lambda as well.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Three bolts.
        for (int i = 0; i < 3; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // Six dust commands, each with a different RGB colour and 50 particles over the same
        // spread, run one after another for 300 particles in all.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[1.0,0.2,0.2],scale:1.5} ~ ~1 ~ 3 3 3 0.05 50 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[1.0,0.6,0.2],scale:1.5} ~ ~1 ~ 3 3 3 0.05 50 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[1.0,1.0,0.2],scale:1.5} ~ ~1 ~ 3 3 3 0.05 50 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.2,1.0,0.2],scale:1.5} ~ ~1 ~ 3 3 3 0.05 50 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.2,0.2,1.0],scale:1.5} ~ ~1 ~ 3 3 3 0.05 50 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.6,0.2,1.0],scale:1.5} ~ ~1 ~ 3 3 3 0.05 50 force");
        // flame uses speed 0.1 and count 150.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flame ~ ~1 ~ 3 3 3 0.1 150 force");
        // Centred 3 blocks up with only 1 block of vertical spread, so the fireworks form a layer
        // above the others.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:firework ~ ~3 ~ 4 1 4 0.05 100 force");
        // Five flash particles at the centre.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.1 5 force");
        
        // 8 ticks later.
        runLater(world.method_8503(), 400, () -> {
                // dust_color_transition takes a from_color, a scale and a to_color; here red fades
                // toward cyan, centred 2 blocks up.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust_color_transition{from_color:[1.0,0.0,0.0],scale:1.5,to_color:[0.0,1.0,1.0]} ~ ~2 ~ 4 2 4 0.1 100 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:lava ~ ~1 ~ 2 1 2 0.1 30 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:end_rod ~ ~1 ~ 3 3 3 0.05 100 force");
                // Plays in the same tick as the three delayed commands.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14993, class_3419.field_15256, 1.0f, 1.0f);
        });
    }
    
    // Drago - sopro de dragão
    public static void spawnDragoEffect(class_3218 world, class_2338 pos) {
        // Three bolt offsets are drawn from it.
        class_5819 random = world.method_8409();
        
        // This sound field is played again, quieter, in the delayed step.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14671, class_3419.field_15256, 1.0f, 0.6f);
        // method_60511 with field_15152 at volume 0.7.
        world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15152, class_3419.field_15256, 0.7f, 0.8f);
        
        // Shared by both phases.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Three bolts.
        for (int i = 0; i < 3; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // dragon_breath with 200 particles over a 3-block spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dragon_breath ~ ~1 ~ 3 3 3 0.1 200 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:soul_fire_flame ~ ~1 ~ 3 3 3 0.1 100 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:explosion ~ ~1 ~ 2 2 2 0.1 10 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:large_smoke ~ ~1 ~ 2 2 2 0.05 50 force");
        
        // 8 ticks later.
        runLater(world.method_8503(), 400, () -> {
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dragon_breath ~ ~1 ~ 3 3 3 0.1 150 force");
                // enchanted_hit at speed 0.5.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:enchanted_hit ~ ~1 ~ 2 2 2 0.5 100 force");
                // The same sound as the opening one, at volume 0.5 and pitch 0.7.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14671, class_3419.field_15256, 0.5f, 0.7f);
        });
    }
    
    // Raikou - trovão dourado
    public static void spawnRaikouEffect(class_3218 world, class_2338 pos) {
        // Captured by the bolt lambdas below, so their offsets are drawn when each task runs, not
        // when it is queued.
        class_5819 random = world.method_8409();
        
        // Three layered sounds; the last uses category field_15251 instead of field_15256.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14865, class_3419.field_15256, 1.0f, 0.8f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14956, class_3419.field_15256, 0.9f, 1.2f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14733, class_3419.field_15251, 0.8f, 1.0f);
        
        // Used by the immediate commands, the crit loop and both delayed layers.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Raios em sequência, com pausa entre cada um
        for (int i = 0; i < 8; i++) {
            // Delays of i × 150 ms become 1, 3, 6, 9, 12, 15, 18 and 21 ticks for i = 0 to 7, so
            // the eight bolts land one after another rather than all at once.
            runLater(world.method_8503(), i * 150, () -> {
                // Scale 6.0, so a roll of 0.9 gives 2.4 blocks.
                double offsetX = (random.method_43058() - 0.5) * 6.0;
                double offsetZ = (random.method_43058() - 0.5) * 6.0;
                class_1538 lightning = new class_1538(class_1299.field_6112, world);
                lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
                lightning.method_29498(true);
                world.method_8649(lightning);
            });
        }
        
        // Fase 1 - partículas douradas e faíscas
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[1.0,1.0,0.1],scale:1.8} ~ ~1 ~ 3 2 3 0.1 200 force");
        // 300 electric_spark particles at speed 0.5, over a 4 by 3 by 4 spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:electric_spark ~ ~1 ~ 4 3 4 0.5 300 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 2 2 2 0.1 10 force");
        
        // Pontos de crit espalhados pelo chão
        for (int i = 0; i < 30; i++) {
            // Uses the float draw method_43057 with a scale of 8.0; a roll of 0.75 gives (0.25) ×
            // 8 = 2.0.
            float offsetX = (random.method_43057() - 0.5f) * 8.0f;
            float offsetZ = (random.method_43057() - 0.5f) * 8.0f;
            // These commands use absolute coordinates built by string concatenation instead of ~.
            // Each of the 30 commands places 3 crit particles, 90 in all, at 0.1 above pos's
            // middle coordinate.
            world.method_8503().method_3734().method_44252(commandSource, 
                "particle minecraft:crit " + (pos.method_10263() + offsetX) + " " + (pos.method_10264() + 0.1) + " " + (pos.method_10260() + offsetZ) + " 0.1 0.1 0.1 0.5 3 force");
        }
        
        // Fase 2 - anéis de faíscas crescendo
        runLater(world.method_8503(), 400, () -> {
                // Runs when the outer task fires, 8 ticks after the call.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[1.0,0.9,0.0],scale:1.5} ~ ~1 ~ 4 2 4 0.2 150 force");
                
                // Faíscas em raio cada vez maior
                for (int i = 1; i < 6; i++) {
                    // The loop counter is copied into a final local so each ring lambda can
                    // capture its own radius.
                    final int radius = i;
                    // Each ring is a separate task, run 100 ms after the one before.
                    runLater(world.method_8503(), (i - 1) * 100, () -> {
                        // The radius becomes the horizontal spread, growing from 1 to 5 blocks.
                        // The rings are queued from inside a running task, so they run 1, 2, 4, 6
                        // and 8 ticks after it.
                        world.method_8503().method_3734().method_44252(commandSource, 
                            "particle minecraft:electric_spark ~ ~0.2 ~ " + radius + " 0.1 " + radius + " 0.05 80 force");
                    });
                }
                
                // Raio central
                class_1538 lightning = new class_1538(class_1299.field_6112, world);
                // The one bolt in this phase stands at pos with no offset. It spawns in the outer
                // task's tick, before any ring runs.
                lightning.method_24203(pos.method_10263(), pos.method_10264(), pos.method_10260());
                // Same flag call as the earlier bolts, made before the object is added.
                lightning.method_29498(true);
                world.method_8649(lightning);
                
                // Plays in the same tick as the central bolt.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14865, class_3419.field_15256, 1.0f, 0.9f);
        });
    }
    
    // Entei - fogo e lava
    public static void spawnEnteiEffect(class_3218 world, class_2338 pos) {
        // Feeds the three bolt offsets and the 30 scattered flame positions.
        class_5819 random = world.method_8409();
        
        // The second and third sounds use category field_15251.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15021, class_3419.field_15256, 1.2f, 0.6f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14970, class_3419.field_15251, 1.0f, 0.7f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14733, class_3419.field_15251, 1.0f, 0.6f);
        
        // Shared by every command here and by the queued ring lambdas.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Three bolts.
        for (int i = 0; i < 3; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // lava with 100 particles.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:lava ~ ~1 ~ 2 2 2 0.2 100 force");
        
        // Chamas se espalhando pelo chão em raio crescente
        for (int i = 1; i < 8; i++) {
            // A final copy of the counter, one per ring lambda.
            final int radius = i;
            // Rings 1 to 7 are queued straight from the method, at (i − 1) × 150 ms, which is 1,
            // 3, 6, 9, 12, 15 and 18 ticks.
            runLater(world.method_8503(), (i - 1) * 150, () -> {
                world.method_8503().method_3734().method_44252(commandSource, 
                    "particle minecraft:flame ~ ~0.2 ~ " + radius + " 0.1 " + radius + " 0.05 80 force");
            });
        }
        
        // Runs immediately, so it plays before even the first flame ring.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:large_smoke ~ ~1 ~ 3 3 3 0.05 150 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[1.0,0.3,0.0],scale:2.0} ~ ~1 ~ 3 2 3 0.1 150 force");
        // Eight explosion particles with a flat 1-block vertical spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:explosion ~ ~1 ~ 2 1 2 0.1 8 force");
        
        // Chamas espalhadas pelo chão
        for (int i = 0; i < 30; i++) {
            // A scale of 10.0, so a roll of 0.9 gives 4.0 blocks, wider than the crit scatter in
            // the other effect.
            float offsetX = (random.method_43057() - 0.5f) * 10.0f;
            float offsetZ = (random.method_43057() - 0.5f) * 10.0f;
            // Absolute coordinates, as in the crit scatter: 30 commands of 3 flame particles each,
            // at speed 0.01.
            world.method_8503().method_3734().method_44252(commandSource, 
                "particle minecraft:flame " + (pos.method_10263() + offsetX) + " " + (pos.method_10264() + 0.1) + " " + (pos.method_10260() + offsetZ) + " 0.1 0.1 0.1 0.01 3 force");
        }
        
        // 8 ticks later.
        runLater(world.method_8503(), 400, () -> {
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flame ~ ~1 ~ 2 2 2 0.2 100 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:lava ~ ~1 ~ 1 1 1 0.1 30 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[1.0,0.5,0.0],scale:1.0} ~ ~2 ~ 3 3 3 0.05 100 force");
                // Two closing sounds in the delayed tick, in different categories.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14993, class_3419.field_15256, 1.0f, 0.8f);
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14733, class_3419.field_15251, 1.0f, 0.5f);
        });
    }
    
    // Suicune - água
    public static void spawnSuicuneEffect(class_3218 world, class_2338 pos) {
        // Used for the two bolt offsets.
        class_5819 random = world.method_8409();
        
        // The second and third sounds use category field_15254.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14756, class_3419.field_15256, 1.0f, 0.8f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14887, class_3419.field_15254, 1.0f, 0.9f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15117, class_3419.field_15254, 0.8f, 0.7f);
        
        // Also used by the ten falling layers and the four wave rings.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Two bolts.
        for (int i = 0; i < 2; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // Água caindo em camadas de altura crescente
        for (int i = 0; i < 10; i++) {
            // The loop counter is copied into a final local so the lambda can capture it. Each
            // layer is its own task, run 80 ms after the one before.
            final int height = i;
            // Delays of i × 80 ms for heights 0 to 9 become 1, 2, 4, 5, 7, 8, 10, 12, 13 and 15
            // ticks.
            runLater(world.method_8503(), i * 80, () -> {
                // The middle coordinate has no ~, so it is absolute: pos's middle coordinate plus
                // height. For 64 and height 3 the command reads "~ 67 ~", while the other two axes
                // stay relative.
                world.method_8503().method_3734().method_44252(commandSource, 
                    "particle minecraft:falling_water ~ " + (pos.method_10264() + height) + " ~ 1.5 0.1 1.5 0.1 20 force");
            });
        }
        
        // These four commands run during the call, before any falling layer.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.0,0.5,1.0],scale:1.5} ~ ~1 ~ 3 2 3 0.05 150 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:splash ~ ~1 ~ 3 2 3 0.4 200 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:bubble_column_up ~ ~1 ~ 3 3 3 0.2 150 force");
        // Centred half a block up with a 0.5 vertical spread, so the cloud stays low.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:cloud ~ ~0.5 ~ 4 0.5 4 0.01 80 force");
        
        // Ondas dos lados
        for (int i = 1; i < 8; i += 2) {
            // The loop steps by 2, so the radii are 1, 3, 5 and 7.
            final int radius = i;
            // (i − 1) / 2 is integer division, giving 0, 1, 2 and 3, so the delays are 0, 150, 300
            // and 450 ms, which is 1, 3, 6 and 9 ticks.
            runLater(world.method_8503(), (i - 1) / 2 * 150, () -> {
                // The radius fills both horizontal spread slots, with 40 particles per ring.
                world.method_8503().method_3734().method_44252(commandSource, 
                    "particle minecraft:dolphin ~ ~0.5 ~ " + radius + " 0.1 " + radius + " 0.01 40 force");
            });
        }
        
        // 8 ticks later.
        runLater(world.method_8503(), 400, () -> {
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:splash ~ ~1 ~ 2 2 2 0.2 100 force");
                // Two dust layers at ~3 and ~4, each spread 5 blocks sideways.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.0,0.8,0.8],scale:1.0} ~ ~3 ~ 5 2 5 0.05 100 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.2,0.4,0.8],scale:1.0} ~ ~4 ~ 5 2 5 0.05 100 force");
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14951, class_3419.field_15256, 0.8f, 1.0f);
                // Repeats the third opening sound at full volume.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15117, class_3419.field_15254, 1.0f, 0.7f);
        });
    }
    
    // Virizion - prado
    public static void spawnVirizionEffect(class_3218 world, class_2338 pos) {
        // Two bolt offsets come from here.
        class_5819 random = world.method_8409();
        
        // Category field_15245 and volume 1.2, followed by a field_15254 sound.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15037, class_3419.field_15245, 1.2f, 0.6f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14987, class_3419.field_15254, 1.0f, 0.8f);
        
        // Shared with the rings and the delayed step.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Two bolts.
        for (int i = 0; i < 2; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // 250 dust particles over a 4 by 3 by 4 spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.2,0.8,0.2],scale:1.5} ~ ~1 ~ 4 3 4 0.05 250 force");
        
        // Folhas e grama
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:oak_leaves\"}} ~ ~2 ~ 4 2 4 0.1 150 force");
        // The block state here is a non-full block, centred half a block up.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:short_grass\"}} ~ ~0.5 ~ 4 0.5 4 0.1 100 force");
        
        // Onda 1
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.9,0.9,0.2],scale:1.0} ~ ~1 ~ 4 3 4 0.01 150 force");
        // Onda 2 - mais rápida
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.4,1.0,0.4],scale:1.0} ~ ~1 ~ 5 2 5 0.02 150 force");
        
        // Anéis verdes se expandindo
        for (int i = 1; i < 8; i += 2) {
            // A final copy of the counter; the radii are 1, 3, 5 and 7.
            final int radius = i;
            // The same integer-division timing as the wave rings elsewhere: 1, 3, 6 and 9 ticks.
            runLater(world.method_8503(), (i - 1) / 2 * 150, () -> {
                // Green dust at ~0.2 with a 0.1 vertical spread, so each ring lies flat.
                world.method_8503().method_3734().method_44252(commandSource, 
                    "particle minecraft:dust{color:[0.0,0.8,0.0],scale:1.0} ~ ~0.2 ~ " + radius + " 0.1 " + radius + " 0.01 80 force");
            });
        }
        
        // 8 ticks later.
        runLater(world.method_8503(), 400, () -> {
                // Three 30-particle block commands with different block states, all at ground
                // level.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:azure_bluet\"}} ~ ~0.2 ~ 3 0.1 3 0.05 30 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:poppy\"}} ~ ~0.2 ~ 3 0.1 3 0.05 30 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:dandelion\"}} ~ ~0.2 ~ 3 0.1 3 0.05 30 force");
                // Leaves drift 3 blocks up over a 5-block spread.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:oak_leaves\"}} ~ ~3 ~ 5 2 5 0.02 100 force");
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_28565, class_3419.field_15245, 0.8f, 0.9f);
                // Sound at volume 1.2.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14947, class_3419.field_15254, 1.2f, 0.8f);
        });
    }
    
    // Terrakion - rocha
    public static void spawnTerrakionEffect(class_3218 world, class_2338 pos) {
        // Random source for the three bolts.
        class_5819 random = world.method_8409();
        
        // A field_15245 pair followed by a field_15254 sound.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15026, class_3419.field_15245, 1.3f, 0.5f);
        // method_60511 with field_15152, in category field_15245.
        world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15152, class_3419.field_15245, 0.8f, 0.6f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14987, class_3419.field_15254, 1.0f, 0.5f);
        
        // Used by the rising layers, the delayed rings and the closing command.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Three bolts.
        for (int i = 0; i < 3; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // Terra começa a subir
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:stone\"}} ~ ~1 ~ 3 2 3 0.2 150 force");
        // stone and cobblestone block particles layered over the same 3 by 2 by 3 spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:cobblestone\"}} ~ ~1 ~ 3 2 3 0.2 100 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.6,0.5,0.3],scale:2.0} ~ ~1 ~ 4 2 4 0.05 200 force");
        // explosion centred half a block up with a flat 0.5 vertical spread.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:explosion ~ ~0.5 ~ 3 0.5 3 0.1 10 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:large_smoke ~ ~1 ~ 3 2 3 0.05 80 force");
        
        // Pedras subindo gradualmente
        for (int i = 0; i < 5; i++) {
            // A copy of the counter for the lambda's absolute height.
            final int height = i;
            // Heights 0 to 4 at i × 100 ms run in ticks 1, 2, 4, 6 and 8.
            runLater(world.method_8503(), i * 100, () -> {
                // As in the falling layers, the middle coordinate is absolute, pos's value plus
                // height, while the other two stay relative.
                world.method_8503().method_3734().method_44252(commandSource, 
                    "particle minecraft:block{block_state:{Name:\"minecraft:stone\"}} ~ " + (pos.method_10264() + height) + " ~ 1.5 0.1 1.5 0.3 20 force");
            });
        }
        
        // 8 ticks later; the horizontal rings are queued from inside this task.
        runLater(world.method_8503(), 400, () -> {
                // Ondas horizontais
                for (int i = 1; i < 6; i++) {
                    // Radii 1 to 5.
                    final int radius = i;
                    // Queued from inside a running task, so the rings run 1, 2, 4, 6 and 8 ticks
                    // after the outer task, not after the call.
                    runLater(world.method_8503(), (i - 1) * 100, () -> {
                        world.method_8503().method_3734().method_44252(commandSource, 
                            "particle minecraft:block{block_state:{Name:\"minecraft:cobblestone\"}} ~ ~0.2 ~ " + radius + " 0.1 " + radius + " 0.1 40 force");
                    });
                }
                
                // Runs in the outer task's tick, before any horizontal ring.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.5,0.4,0.3],scale:1.5} ~ ~1 ~ 3 2 3 0.05 100 force");
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15026, class_3419.field_15245, 1.0f, 0.6f);
                // Volume 1.2 in category field_15254.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14947, class_3419.field_15254, 1.2f, 0.5f);
        });
    }
    
    // Cobalion - lâminas de metal
    public static void spawnCobalionEffect(class_3218 world, class_2338 pos) {
        // Random source for the three bolts.
        class_5819 random = world.method_8409();
        
        // Three layered sounds; the first two are field_15245, the last is field_15254.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14833, class_3419.field_15245, 1.0f, 0.8f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_24065, class_3419.field_15245, 0.9f, 0.8f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14987, class_3419.field_15254, 1.0f, 0.7f);
        
        // Captured by the field rings and the delayed blade commands.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Three bolts.
        for (int i = 0; i < 3; i++) {
            double offsetX = (random.method_43058() - 0.5) * 5.0;
            double offsetZ = (random.method_43058() - 0.5) * 5.0;
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_24203(pos.method_10263() + offsetX, pos.method_10264(), pos.method_10260() + offsetZ);
            lightning.method_29498(true);
            world.method_8649(lightning);
        }
        
        // Blue dust with a 1.8 scale and 200 particles.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.4,0.5,0.8],scale:1.8} ~ ~1 ~ 3 2 3 0.05 200 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:iron_block\"}} ~ ~1 ~ 3 2 3 0.1 100 force");
        // crit with count 150 at speed 0.5.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:crit ~ ~1 ~ 3 2 3 0.5 150 force");
        
        // Campo expandindo
        for (int i = 1; i < 7; i++) {
            // Radii 1 to 6.
            final int radius = i;
            // (i − 1) × 100 ms gives 1, 2, 4, 6, 8 and 10 ticks.
            runLater(world.method_8503(), (i - 1) * 100, () -> {
                world.method_8503().method_3734().method_44252(commandSource, 
                    "particle minecraft:dust{color:[0.3,0.3,0.9],scale:1.2} ~ ~0.3 ~ " + radius + " 0.2 " + radius + " 0.05 80 force");
            });
        }
        
        // Runs during the call, so it comes before every ring even though it follows the ring loop
        // in the code.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:enchant ~ ~1 ~ 3 2 3 0.5 80 force");
        
        // 8 ticks later.
        runLater(world.method_8503(), 400, () -> {
                // 50 block particles before the blades.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:iron_block\"}} ~ ~1 ~ 2 2 2 0.1 50 force");
                
                // 5 lâminas em semicírculo de raio 3
                for (int i = 0; i < 5; i++) {
                    // The angles are i × π / 5 for i = 0 to 4, which is 0° to 144°, so the blades
                    // cover a half circle rather than a full one.
                    double angle = (i * Math.PI) / 5;
                    // Each blade starts 3 blocks from pos at its angle; for i = 0 that is 3.0
                    // along the cos axis and 0 along the sin axis.
                    double startX = pos.method_10263() + Math.cos(angle) * 3.0;
                    double startZ = pos.method_10260() + Math.sin(angle) * 3.0;
                    // The end point is π / 8 further round the same radius. For i = 0 it sits at
                    // about 2.772 and 1.148, giving offsets of −0.228 and +1.148 from the start.
                    double endX = pos.method_10263() + Math.cos(angle + Math.PI / 8) * 3.0;
                    double endZ = pos.method_10260() + Math.sin(angle + Math.PI / 8) * 3.0;
                    
                    // %s prints each double in full. The start goes in the position slots and the
                    // end-minus-start offsets go in the spread slots, 1.5 above pos, with 20
                    // particles each.
                    world.method_8503().method_3734().method_44252(commandSource, 
                        String.format("particle minecraft:dust{color:[0.2,0.2,0.8],scale:1.0} %s %s %s %s %s %s 0.05 20 force", 
                        startX, pos.method_10264() + 1.5, startZ, endX - startX, 0.0, endZ - startZ));
                }
                
                // Two closing sounds play after all five blade commands.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14559, class_3419.field_15245, 0.7f, 0.9f);
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14947, class_3419.field_15254, 1.2f, 0.7f);
        });
    }
    
    // Cosmog - partículas estelares
    public static void spawnCosmogEffect(class_3218 world, class_2338 pos) {
        world.method_8409();
        
        // Three sounds; the first two are field_15245, the third is field_15254 at pitch 1.5.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15045, class_3419.field_15245, 1.0f, 0.6f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_26980, class_3419.field_15245, 1.0f, 1.2f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14738, class_3419.field_15254, 0.8f, 1.5f);
        
        // Shared by the circle points, the rays and the flashes.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Partículas roxas e azuis
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.5,0.0,1.0],scale:1.5} ~ ~1 ~ 3 3 3 0.03 150 force");
        // Blue dust matching the purple command above, with the same spread and count.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.0,0.3,1.0],scale:1.5} ~ ~1 ~ 3 3 3 0.03 150 force");
        // end_rod with 100 particles.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:end_rod ~ ~1 ~ 3 3 3 0.02 100 force");
        
        // Círculo de partículas ao redor do centro
        for (int i = 0; i < 360; i += 10) {
            // 36 angles, 0 to 350 in steps of 10 degrees, each copied into a final for its lambda.
            final int angle = i;
            // The delay i / 10 × 20 ms runs from 0 to 700 ms. Rounding to ticks puts several
            // points in the same tick: 0, 20 and 40 ms all become 1 tick, 60 ms becomes 2, and 700
            // ms becomes 14.
            runLater(world.method_8503(), i / 10 * 20, () -> {
                double radius = 2.5;
                // For angle 90 the cos term is about 0 and the sin term is 1, so the point lies
                // 2.5 blocks along the sin axis from pos.
                double x = pos.method_10263() + Math.cos(Math.toRadians(angle)) * radius;
                double z = pos.method_10260() + Math.sin(Math.toRadians(angle)) * radius;
                
                // Absolute coordinates 1.5 above pos's middle coordinate, 5 particles per point.
                world.method_8503().method_3734().method_44252(commandSource, 
                    String.format("particle minecraft:dust{color:[0.7,0.0,1.0],scale:1.0} %s %s %s 0.1 0.1 0.1 0.02 5 force", 
                    x, pos.method_10264() + 1.5, z));
            });
        }
        
        // Runs during the call, before the first circle point, which waits at least one tick.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 0.5 0.5 0.5 0.1 5 force");
        
        // 8 ticks later.
        runLater(world.method_8503(), 400, () -> {
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dragon_breath ~ ~1 ~ 2 2 2 0.02 80 force");
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:firework ~ ~1 ~ 2 2 2 0.05 100 force");
                
                // Raios de partículas saindo do centro
                for (int i = 0; i < 360; i += 15) {
                    // 24 rays, from 0 to 345 degrees in steps of 15.
                    final int angle = i;
                    // Each ray is passed to the server's execute as its own Runnable instead of
                    // going through runLater.
                    world.method_8503().execute(() -> {
                        // r takes the values 0.5, 1.0, 1.5, 2.0 and 2.5. These are exact in
                        // binary, so each ray has exactly 5 points.
                        for (double r = 0.5; r < 3.0; r += 0.5) {
                            double x = pos.method_10263() + Math.cos(Math.toRadians(angle)) * r;
                            double z = pos.method_10260() + Math.sin(Math.toRadians(angle)) * r;
                            // Each point is 1.0 above pos's middle coordinate, with 3 particles.
                            world.method_8503().method_3734().method_44252(commandSource, 
                                String.format("particle minecraft:dust{color:[0.0,0.7,1.0],scale:1.0} %s %s %s 0.1 0.1 0.1 0.02 3 force", 
                                x, pos.method_10264() + 1.0, z));
                        }
                    });
                }
                
                // This sound is played by the delayed task itself, not from inside the ray
                // Runnables.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14891, class_3419.field_15245, 0.7f, 1.5f);
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.1 3 force");
        });
    }
    
    // Latias - espiral vermelha
    public static void spawnLatiasEffect(class_3218 world, class_2338 pos) {
        // Used only by the 50 ground particles at the end.
        class_5819 random = world.method_8409();
        
        // Passes pos itself to method_8396 instead of three separate coordinates.
        world.method_8396(null, pos, class_3417.field_14671, class_3419.field_15245, 1.0f, 1.5f);
        world.method_8396(null, pos, class_3417.field_14703, class_3419.field_15245, 1.0f, 1.2f);
        
        // Partículas vermelhas em espiral subindo
        class_243 center = new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        
        // 200 spiral points; with an angle step of π / 25, that is 50 points per turn, or four
        // full turns.
        for (int i = 0; i < 200; i++) {
            double angle = i * Math.PI / 25;
            // The radius grows by 1/15 block per point and reaches its 5.0 cap at i = 75; for
            // example, i = 30 gives 2.0.
            double radius = Math.min(5.0, i / 15.0); // Espiral crescente
            double x = center.field_1352 + Math.cos(angle) * radius;
            double z = center.field_1350 + Math.sin(angle) * radius;
            // The height climbs 1/40 block per point, so the last point, i = 199, is 4.975 above
            // the centre.
            double y = center.field_1351 + (i / 40.0);
            
            // A new class_2390 with an RGB Vector3f and size 1.0 is created for every point.
            world.method_14199(new class_2390(
                    new Vector3f(0.9f, 0.2f, 0.2f), 1.0f), x, y, z, 1, 0, 0, 0, 0);
            
            // Every fifth point, i = 0, 5, …, 195, adds one class_2398.field_11215 particle, 40 in
            // all, passed 0.1 as its last argument.
            if (i % 5 == 0) {
                world.method_14199(class_2398.field_11215, x, y, z, 1, 0, 0, 0, 0.1);
            }
        }
        
        // Partículas subindo do chão ao redor
        for (int i = 0; i < 50; i++) {
            // A random angle, and a distance of up to 2.5 times the roll, around the centre.
            double angle = random.method_43058() * Math.PI * 2;
            double dist = random.method_43058() * 2.5;
            double x = center.field_1352 + Math.cos(angle) * dist;
            double z = center.field_1350 + Math.sin(angle) * dist;
            
            // Every ground particle starts at the centre's middle coordinate and passes 0.6 in the
            // middle slot and 0.2 as the last argument.
            world.method_14199(class_2398.field_11207, x, center.field_1351, z, 1, 0, 0.6, 0, 0.2);
        }
    }
    
    // Latios - espiral azul
    public static void spawnLatiosEffect(class_3218 world, class_2338 pos) {
        // Used only by the 50 ground particles.
        class_5819 random = world.method_8409();
        
        // The same sounds as the red spiral method, at higher pitches: 1.7 and 1.4 instead of 1.5
        // and 1.2.
        world.method_8396(null, pos, class_3417.field_14671, class_3419.field_15245, 1.0f, 1.7f);
        world.method_8396(null, pos, class_3417.field_14703, class_3419.field_15245, 1.0f, 1.4f);
        
        // Partículas azuis em espiral subindo
        class_243 center = new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        
        // The same four-turn, 200-point spiral as the red version.
        for (int i = 0; i < 200; i++) {
            double angle = i * Math.PI / 25;
            // Reaches its 5.0 cap at i = 75.
            double radius = Math.min(5.0, i / 15.0); // Espiral crescente
            double x = center.field_1352 + Math.cos(angle) * radius;
            double z = center.field_1350 + Math.sin(angle) * radius;
            double y = center.field_1351 + (i / 40.0);
            
            // Only the Vector3f colour differs from the red spiral.
            world.method_14199(new class_2390(
                    new Vector3f(0.2f, 0.4f, 0.9f), 1.0f), x, y, z, 1, 0, 0, 0, 0);
            
            if (i % 5 == 0) {
                // 40 extra class_2398.field_11215 particles, one every fifth point.
                world.method_14199(class_2398.field_11215, x, y, z, 1, 0, 0, 0, 0.1);
            }
        }
        
        // Partículas subindo do chão ao redor
        for (int i = 0; i < 50; i++) {
            // The angle is a roll scaled by 2π.
            double angle = random.method_43058() * Math.PI * 2;
            double dist = random.method_43058() * 2.5;
            double x = center.field_1352 + Math.cos(angle) * dist;
            double z = center.field_1350 + Math.sin(angle) * dist;
            
            // 50 ground particles.
            world.method_14199(class_2398.field_11207, x, center.field_1351, z, 1, 0, 0.6, 0, 0.2);
        }
    }
    
    // Meltan - metal
    public static void spawnMeltanEffect(class_3218 world, class_2338 pos) {
        // Shared by the immediate 100 points and, through the lambda, the 60 converging points.
        class_5819 random = world.method_8409();
        
        // Two sounds in category field_15245.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14833, class_3419.field_15245, 1.0f, 0.9f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_24065, class_3419.field_15245, 0.8f, 1.2f);
        
        // Used by the four immediate commands and the delayed flash.
        class_2168 commandSource = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Partículas metálicas
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:dust{color:[0.8,0.8,0.85],scale:1.5} ~ ~0.5 ~ 1.5 0.5 1.5 0.05 150 force");
        // crit spread 2 blocks sideways and 1.5 up.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:crit ~ ~1 ~ 2 1.5 2 0.5 100 force");
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:electric_spark ~ ~1 ~ 1.5 1.5 1.5 0.1 50 force");
        // Iron block particles centred 0.7 up.
        world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:block{block_state:{Name:\"minecraft:iron_block\"}} ~ ~0.7 ~ 1.5 0.5 1.5 0.1 50 force");
        
        // Partículas cinzas e acobreadas subindo perto do chão
        class_243 center = new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        
        // 100 points within a distance of up to 1.5 times the roll of the centre.
        for (int i = 0; i < 100; i++) {
            double angle = random.method_43058() * Math.PI * 2;
            double dist = random.method_43058() * 1.5;
            double x = center.field_1352 + Math.cos(angle) * dist;
            double z = center.field_1350 + Math.sin(angle) * dist;
            // The height is 0.1 plus up to 0.3 times a roll, so every point stays near the ground.
            double y = center.field_1351 + 0.1 + random.method_43058() * 0.3;
            
            // Grey class_2390 with size 1.2, passing 0.08 in the middle slot.
            world.method_14199(new class_2390(
                    new Vector3f(0.75f, 0.75f, 0.78f), 1.2f), x, y, z, 1, 0, 0.08, 0, 0);
            
            // Every fifth point, 20 in all, adds a second class_2390 with a different colour and
            // 0.05 in the middle slot.
            if (i % 5 == 0) {
                world.method_14199(new class_2390(
                        new Vector3f(0.85f, 0.55f, 0.35f), 1.0f), x, y, z, 1, 0, 0.05, 0, 0);
            }
        }
        
        // Partículas convergindo para o centro
        runLater(world.method_8503(), 300, () -> {
                // The delayed step fires 6 ticks after the call.
                world.method_8503().method_3734().method_44252(commandSource, "particle minecraft:flash ~ ~1 ~ 0.5 0.5 0.5 0.1 2 force");
                
                // 60 points at a distance of 1.0 plus up to 1.0 times a roll.
                for (int i = 0; i < 60; i++) {
                    double angle = random.method_43058() * Math.PI * 2;
                    double dist = 1.0 + random.method_43058() * 1.0;
                    double x = center.field_1352 + Math.cos(angle) * dist;
                    double z = center.field_1350 + Math.sin(angle) * dist;
                    // 0.8 plus up to 0.5 times a roll above the centre.
                    double y = center.field_1351 + 0.8 + random.method_43058() * 0.5;
                    
                    double tx = center.field_1352;
                    double tz = center.field_1350;
                    // One tenth of the offset toward the centre. A point 1.5 blocks out along the
                    // cos axis gets vx = −0.15, so the values always point back toward the centre.
                    double vx = (tx - x) * 0.1;
                    double vz = (tz - z) * 0.1;
                    
                    // vx and vz go in the first and third slots after the count of 1, with 0.05 as
                    // the last argument.
                    world.method_14199(class_2398.field_11205, x, y, z, 1, vx, 0, vz, 0.05);
                }
                
                // The sound plays after all 60 points.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14559, class_3419.field_15245, 0.8f, 1.1f);
        });
    }
    
    // Palkia - espaço
    public static void spawnPalkiaEffect(class_3218 world, class_2338 pos) {
        // Random source for the two bolt offsets.
        class_5819 random = world.method_8409();
        // Built in a single chain with the same calls as in the other methods, and before the
        // sounds.
        class_2168 source = world.method_8503().method_3739().method_9208(pos.method_46558()).method_9227(world).method_9217();
        // Two sounds in category field_15256.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14879, class_3419.field_15256, 1.0f, 0.8f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_26980, class_3419.field_15256, 0.8f, 1.4f);
        
        // Relâmpagos cosméticos
        for (int i = 0; i < 2; i++) {
            // Scale 4.0, so a roll of 0.9 gives 1.6 blocks.
            double ox = (random.method_43058() - 0.5) * 4.0;
            double oz = (random.method_43058() - 0.5) * 4.0;
            // Each pass creates its own object before setting its position.
            class_1538 bolt = new class_1538(class_1299.field_6112, world);
            bolt.method_24203(pos.method_10263() + ox, pos.method_10264(), pos.method_10260() + oz);
            // Flagged before it is added to the world.
            bolt.method_29498(true);
            world.method_8649(bolt);
        }
        
        // Partículas místicas
        world.method_8503().method_3734().method_44252(source, "particle minecraft:end_rod ~ ~1 ~ 2 2 2 0.05 120 force");
        world.method_8503().method_3734().method_44252(source, "particle minecraft:portal ~ ~1 ~ 2 2 2 0.2 120 force");
        // dragon_breath with 80 particles.
        world.method_8503().method_3734().method_44252(source, "particle minecraft:dragon_breath ~ ~1 ~ 2 2 2 0.05 80 force");
        world.method_8503().method_3734().method_44252(source, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.01 3 force");
    }
    
    // Dialga - tempo
    public static void spawnDialgaEffect(class_3218 world, class_2338 pos) {
        // Used for the two bolt offsets.
        class_5819 random = world.method_8409();
        // Built once for the three commands.
        class_2168 source = world.method_8503().method_3739().method_9208(pos.method_46558()).method_9227(world).method_9217();
        // Full volume and pitch 1.0.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_43154, class_3419.field_15256, 1.0f, 1.0f);
        // field_15204 goes through comp_349 before being passed, unlike the other sound fields
        // here.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15204.comp_349(), class_3419.field_15256, 0.6f, 1.6f);
        
        // Relâmpagos cosméticos pequenos
        for (int i = 0; i < 2; i++) {
            // A scale of 3.5, the smallest bolt scale here; a roll of 0.9 gives 1.4.
            double ox = (random.method_43058() - 0.5) * 3.5;
            double oz = (random.method_43058() - 0.5) * 3.5;
            // One object per pass.
            class_1538 bolt = new class_1538(class_1299.field_6112, world);
            bolt.method_24203(pos.method_10263() + ox, pos.method_10264(), pos.method_10260() + oz);
            bolt.method_29498(true);
            world.method_8649(bolt);
        }
        
        // Partículas místicas
        world.method_8503().method_3734().method_44252(source, "particle minecraft:enchant ~ ~1 ~ 2 2 2 0.1 150 force");
        world.method_8503().method_3734().method_44252(source, "particle minecraft:end_rod ~ ~1 ~ 2 2 2 0.05 100 force");
        // Three flash particles at speed 0.01.
        world.method_8503().method_3734().method_44252(source, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.01 3 force");
    }
    
    // Giratina - abismo
    public static void spawnGiratinaEffect(class_3218 world, class_2338 pos) {
        // Supplies the three bolt offsets.
        class_5819 random = world.method_8409();
        // Built once for the five commands.
        class_2168 source = world.method_8503().method_3739().method_9208(pos.method_46558()).method_9227(world).method_9217();
        // The first sound uses method_43128.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14792, class_3419.field_15256, 0.9f, 0.8f);
        // The second sound uses method_60511 with field_23792.
        world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_23792, class_3419.field_15256, 0.6f, 1.0f);
        
        // Relâmpagos cosméticos
        for (int i = 0; i < 3; i++) {
            // Scale 5.0, three bolts.
            double ox = (random.method_43058() - 0.5) * 5.0;
            double oz = (random.method_43058() - 0.5) * 5.0;
            // A fresh object each pass.
            class_1538 bolt = new class_1538(class_1299.field_6112, world);
            bolt.method_24203(pos.method_10263() + ox, pos.method_10264(), pos.method_10260() + oz);
            bolt.method_29498(true);
            world.method_8649(bolt);
        }
        
        // Partículas sombrias
        world.method_8503().method_3734().method_44252(source, "particle minecraft:soul ~ ~1 ~ 2 2 2 0.05 120 force");
        world.method_8503().method_3734().method_44252(source, "particle minecraft:soul_fire_flame ~ ~1 ~ 2 2 2 0.05 150 force");
        // ash at speed 0.1.
        world.method_8503().method_3734().method_44252(source, "particle minecraft:ash ~ ~1 ~ 2 2 2 0.1 120 force");
        world.method_8503().method_3734().method_44252(source, "particle minecraft:portal ~ ~1 ~ 2 2 2 0.2 100 force");
        // Three flash particles.
        world.method_8503().method_3734().method_44252(source, "particle minecraft:flash ~ ~1 ~ 1 1 1 0.01 3 force");
    }
    
    // Mew - Pokémon mítico
    public static void spawnMewEffect(class_3218 world, class_2338 pos) {
        // Used for the bolt check and for the 80 ring points.
        class_5819 random = world.method_8409();
        // Captured by the delayed flash lambda.
        class_2168 source = world.method_8503().method_3739().method_9208(pos.method_46558()).method_9227(world).method_9217();
        // Two sounds at pitches 1.6 and 1.4.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_26980, class_3419.field_15256, 0.8f, 1.6f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_38365, class_3419.field_15256, 0.6f, 1.4f);
        
        // Raio ocasional no centro
        if (random.method_43057() < 0.3f) {
            // Reached only when the method_43057 roll is below 0.3f. The bolt then stands at pos
            // itself with no offset.
            class_1538 bolt = new class_1538(class_1299.field_6112, world);
            bolt.method_24203(pos.method_10263(), pos.method_10264(), pos.method_10260());
            // Same flag call as the other bolts, made before the object is added.
            bolt.method_29498(true);
            world.method_8649(bolt);
        }
        
        // Partículas delicadas coloridas
        world.method_8503().method_3734().method_44252(source, "particle minecraft:end_rod ~ ~1 ~ 1.5 1.5 1.5 0.02 60 force");
        // heart with speed 0.0 and 10 particles.
        world.method_8503().method_3734().method_44252(source, "particle minecraft:heart ~ ~1 ~ 0.8 0.8 0.8 0.0 10 force");
        world.method_8503().method_3734().method_44252(source, "particle minecraft:enchant ~ ~1 ~ 1.2 1.2 1.2 0.05 80 force");
        // Pink dust centred 0.8 up.
        world.method_8503().method_3734().method_44252(source, "particle minecraft:dust{color:[1.0,0.5,0.9],scale:1.2} ~ ~0.8 ~ 1.2 0.6 1.2 0.02 120 force");
        
        // Flash suave após 0.3s
        runLater(world.method_8503(), 300, () -> {
                // Runs 6 ticks later, with a single flash particle from the captured source.
                world.method_8503().method_3734().method_44252(source, "particle minecraft:flash ~ ~1 ~ 0.2 0.2 0.2 0.01 1 force");
                // field_43154 is also the opening sound in another method here, at a different
                // volume and pitch.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_43154, class_3419.field_15256, 0.7f, 1.8f);
        });
        
        // Partículas rosadas ao redor
        class_243 center = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
        // 80 points. The centre here adds 0.5 on all three axes, unlike the spirals, which keep
        // pos's middle coordinate.
        for (int i = 0; i < 80; i++) {
            double angle = random.method_43058() * Math.PI * 2;
            // The radius is 0.4 plus up to 1.4 times a roll; a roll of 0.5 gives 1.1.
            double radius = 0.4 + random.method_43058() * 1.4;
            double x = center.field_1352 + Math.cos(angle) * radius;
            double z = center.field_1350 + Math.sin(angle) * radius;
            // Up to 1.2 times a roll above the centre's raised middle coordinate.
            double y = center.field_1351 + (random.method_43058() * 1.2);
            // Each point passes 0.03 in the middle slot and a size of 1.0.
            world.method_14199(new class_2390(new Vector3f(1.0f, 0.6f, 0.95f), 1.0f), x, y, z, 1, 0, 0.03, 0, 0);
            // Every sixth point, i = 0, 6, …, 78, adds one class_2398.field_28479 particle 0.2
            // higher, 14 in all.
            if (i % 6 == 0) world.method_14199(class_2398.field_28479, x, y + 0.2, z, 1, 0, 0, 0, 0.02);
        }
    }
}
