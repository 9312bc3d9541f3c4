/** Stand-in for Minecraft 1.21.1 AbstractBlock (intermediary class_4970): settings and the overridable block hooks. */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_4970.class_2251 field_23155; // settings

    public class_4970(class_4970.class_2251 settings) { this.field_23155 = settings; }

    public class_4970.class_2251 method_54095() { return field_23155; } // getSettings
    public float method_36555() { return field_23155.hardness; } // getHardness
    public float method_9520() { return field_23155.resistance; } // getBlastResistance
    public float method_9499() { return field_23155.slipperiness; } // getSlipperiness
    public float method_23349() { return field_23155.velocityMultiplier; } // getVelocityMultiplier
    public float method_23350() { return field_23155.jumpVelocityMultiplier; } // getJumpVelocityMultiplier
    public class_3620 method_26403() { return field_23155.mapColor; } // getDefaultMapColor

    public abstract class_1792 method_8389(); // asItem
    protected abstract MapCodec<? extends class_2248> method_53969(); // getCodec

    /** A codec that rebuilds the block from fresh settings. */
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> blockFromSettings) { // createCodec
        return MapCodec.unit(() -> blockFromSettings.apply(class_4970.class_2251.method_9637()));
    }

    // ---- hooks (overridden by blocks; called by the world and by item/player code) ----
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { method_9588(state, world, pos, random); } // randomTick
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {} // scheduledTick
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; } // onUse
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {} // onBlockAdded
    /** Removes the block entity when the block changes to another block. */
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { // onStateReplaced
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {} // onEntityCollision
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; } // canPlaceAt
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) { return state; } // getStateForNeighborUpdate
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; } // rotate
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; } // mirror
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; } // getRenderType
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); } // getOutlineShape
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { // getCollisionShape
        return field_23155.collidable ? state.method_26172(world, pos, context) : class_259.method_1073();
    }
    protected boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) { // isShapeFullCube
        return method_9549(state, world, pos, class_3726.method_16194()).equals(class_259.method_1077());
    }
    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) { return method_37403(state, world, pos) ? 0.2f : 1f; } // getAmbientOcclusionLightLevel
    /**
     * Reads only the opaque setting. The real AbstractBlock.isTransparent is true when the outline
     * shape is not a full cube and the fluid state is empty.
     */
    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) { return !field_23155.opaque; } // isTransparent
    protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) { return false; } // isSideInvisible
    /**
     * Only the replaceable setting counts here. The real canReplace also refuses when the stack
     * being placed is this block's own item.
     */
    protected boolean method_9616(class_2680 state, class_1750 context) { return field_23155.replaceable; } // canReplace

    /** AbstractBlock.AbstractBlockState: a block state's view of its block's settings and hooks. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }

        protected abstract class_2680 method_26233(); // asBlockState

        public class_2248 method_26204() { return field_24739; } // getBlock
        public boolean method_27852(class_2248 block) { return field_24739 == block; } // isOf
        public boolean method_26215() { return field_24739.field_23155.air; } // isAir
        public boolean method_31709() { return field_24739 instanceof class_2343; } // hasBlockEntity
        public boolean method_26164(class_6862<class_2248> tag) { return class_2248.isInTag(field_24739, tag); } // isIn
        public boolean method_45474() { return field_24739.field_23155.replaceable; } // isReplaceable
        public boolean method_26166(class_1750 context) { return field_24739.method_9616(method_26233(), context); } // canReplace
        public int method_26213() { return field_24739.field_23155.luminance.applyAsInt(method_26233()); } // getLuminance
        public float method_26214(class_1922 world, class_2338 pos) { return field_24739.field_23155.hardness; } // getHardness
        public class_2498 method_26231() { return field_24739.field_23155.soundGroup; } // getSoundGroup
        public class_3620 method_26205(class_1922 world, class_2338 pos) { return field_24739.field_23155.mapColor; } // getMapColor
        public class_2464 method_26217() { return field_24739.method_9604(method_26233()); } // getRenderType
        public class_2680 method_26186(class_2470 rotation) { return field_24739.method_9598(method_26233(), rotation); } // rotate
        public class_2680 method_26185(class_2415 mirror) { return field_24739.method_9569(method_26233(), mirror); } // mirror
        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) { return field_24739.method_9530(method_26233(), world, pos, context); } // getOutlineShape
        public class_265 method_26218(class_1922 world, class_2338 pos) { return method_26172(world, pos, class_3726.method_16194()); } // getOutlineShape
        public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) { return field_24739.method_9549(method_26233(), world, pos, context); } // getCollisionShape
        public class_265 method_26220(class_1922 world, class_2338 pos) { return method_26194(world, pos, class_3726.method_16194()); } // getCollisionShape
        public boolean method_26234(class_1922 world, class_2338 pos) { return field_24739.method_37403(method_26233(), world, pos); } // isFullCube
        public boolean method_26212(class_1922 world, class_2338 pos) { return field_24739.field_23155.solidBlockPredicate.test(method_26233(), world, pos); } // isSolidBlock
        public boolean method_26184(class_4538 world, class_2338 pos) { return field_24739.method_9558(method_26233(), world, pos); } // canPlaceAt
        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { // onUse
            return field_24739.method_55766(method_26233(), world, hit.method_17777(), player, hit);
        }
    }

    /** AbstractBlock.Settings: the stored values a block is built from. */
    public static class class_2251 {
        boolean collidable = true, opaque = true, randomTicks, toolRequired, air, replaceable, burnable, dynamicBounds, lootless;
        float hardness, resistance, slipperiness = 0.6f, velocityMultiplier = 1f, jumpVelocityMultiplier = 1f;
        ToIntFunction<class_2680> luminance = state -> 0;
        class_2498 soundGroup = class_2498.field_11544;
        class_3620 mapColor = class_3620.field_16008;
        class_2766 instrument = class_2766.field_12648;
        class_3619 pistonBehavior = class_3619.field_15974;
        /**
         * Always true in this stub. The real default allows spawning only where the block's top
         * face is a solid full square and its luminance is under 14.
         */
        class_4970.class_4972<class_1299<?>> allowsSpawningPredicate = (state, world, pos, type) -> true;
        class_4970.class_4973 solidBlockPredicate = (state, world, pos) -> state.method_26234(world, pos);
        /**
         * The real defaults for suffocation and vision blocking also require the state to block
         * movement. Here only the full-cube test applies.
         */
        class_4970.class_4973 suffocationPredicate = (state, world, pos) -> state.method_26234(world, pos);
        class_4970.class_4973 blockVisionPredicate = (state, world, pos) -> state.method_26234(world, pos);
        class_4970.class_4973 emissiveLightingPredicate = (state, world, pos) -> false;

        protected class_2251() {}

        /** Copy of every stored value of the given settings. */
        protected class_2251(class_4970.class_2251 o) {
            collidable = o.collidable; opaque = o.opaque; randomTicks = o.randomTicks; toolRequired = o.toolRequired; air = o.air;
            replaceable = o.replaceable; burnable = o.burnable; dynamicBounds = o.dynamicBounds; lootless = o.lootless;
            hardness = o.hardness; resistance = o.resistance; slipperiness = o.slipperiness;
            velocityMultiplier = o.velocityMultiplier; jumpVelocityMultiplier = o.jumpVelocityMultiplier;
            luminance = o.luminance; soundGroup = o.soundGroup; mapColor = o.mapColor; instrument = o.instrument; pistonBehavior = o.pistonBehavior;
            allowsSpawningPredicate = o.allowsSpawningPredicate; solidBlockPredicate = o.solidBlockPredicate;
            suffocationPredicate = o.suffocationPredicate; blockVisionPredicate = o.blockVisionPredicate; emissiveLightingPredicate = o.emissiveLightingPredicate;
        }

        public static class_4970.class_2251 method_9637() { return new class_2251(); } // create
        public static class_4970.class_2251 method_9630(class_4970 block) { return new class_2251(block.field_23155); } // copy

        public class_4970.class_2251 method_9634() { collidable = false; opaque = false; return this; } // noCollision
        public class_4970.class_2251 method_22488() { opaque = false; return this; } // nonOpaque
        public class_4970.class_2251 method_9628(float v) { slipperiness = v; return this; } // slipperiness
        public class_4970.class_2251 method_23351(float v) { velocityMultiplier = v; return this; } // velocityMultiplier
        public class_4970.class_2251 method_23352(float v) { jumpVelocityMultiplier = v; return this; } // jumpVelocityMultiplier
        public class_4970.class_2251 method_9626(class_2498 group) { soundGroup = group; return this; } // sounds
        public class_4970.class_2251 method_9631(ToIntFunction<class_2680> fn) { luminance = fn; return this; } // luminance
        public class_4970.class_2251 method_9629(float hardness, float resistance) { // strength
            this.hardness = hardness; this.resistance = Math.max(0f, resistance); return this;
        }
        public class_4970.class_2251 method_9632(float strength) { return method_9629(strength, strength); } // strength
        public class_4970.class_2251 method_9618() { return method_9632(0f); } // breakInstantly
        public class_4970.class_2251 method_36557(float v) { hardness = v; return this; } // hardness
        public class_4970.class_2251 method_36558(float v) { resistance = Math.max(0f, v); return this; } // resistance
        public class_4970.class_2251 method_9640() { randomTicks = true; return this; } // ticksRandomly
        public class_4970.class_2251 method_9624() { dynamicBounds = true; return this; } // dynamicBounds
        public class_4970.class_2251 method_42327() { lootless = true; return this; } // dropsNothing
        public class_4970.class_2251 method_26250() { air = true; return this; } // air
        public class_4970.class_2251 method_51371() { replaceable = true; return this; } // replaceable
        public class_4970.class_2251 method_50013() { burnable = true; return this; } // burnable
        public class_4970.class_2251 method_29292() { toolRequired = true; return this; } // requiresTool
        public class_4970.class_2251 method_31710(class_3620 color) { mapColor = color; return this; } // mapColor
        public class_4970.class_2251 method_51368(class_2766 v) { instrument = v; return this; } // instrument
        public class_4970.class_2251 method_50012(class_3619 v) { pistonBehavior = v; return this; } // pistonBehavior
        public class_4970.class_2251 method_26235(class_4970.class_4972<class_1299<?>> p) { allowsSpawningPredicate = p; return this; } // allowsSpawning
        public class_4970.class_2251 method_26236(class_4970.class_4973 p) { solidBlockPredicate = p; return this; } // solidBlock
        public class_4970.class_2251 method_26243(class_4970.class_4973 p) { suffocationPredicate = p; return this; } // suffocates
        public class_4970.class_2251 method_26245(class_4970.class_4973 p) { blockVisionPredicate = p; return this; } // blockVision
        public class_4970.class_2251 method_26249(class_4970.class_4973 p) { emissiveLightingPredicate = p; return this; } // emissiveLighting
    }

    /** AbstractBlock.TypedContextPredicate. */
    @FunctionalInterface
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }

    /** AbstractBlock.ContextPredicate. */
    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }
}
