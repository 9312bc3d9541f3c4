/** Stand-in for Fabric API FabricBlockSettings: vanilla block Settings whose chain methods return FabricBlockSettings. */
package net.fabricmc.fabric.api.object.builder.v1.block;

import java.util.function.ToIntFunction;
import net.minecraft.class_1299;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    protected FabricBlockSettings() {
        super();
    }

    /** Copies every value the given vanilla settings hold. */
    protected FabricBlockSettings(class_4970.class_2251 settings) {
        super(settings);
    }

    public static FabricBlockSettings create() {
        return new FabricBlockSettings();
    }

    public static FabricBlockSettings copyOf(class_4970 block) {
        return new FabricBlockSettings(class_4970.class_2251.method_9630(block));
    }

    public static FabricBlockSettings copyOf(class_4970.class_2251 settings) {
        return new FabricBlockSettings(settings);
    }

    public FabricBlockSettings strength(float strength) {
        super.method_9632(strength);
        return this;
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        super.method_9629(hardness, resistance);
        return this;
    }

    public FabricBlockSettings requiresTool() {
        super.method_29292();
        return this;
    }

    public FabricBlockSettings dropsNothing() {
        super.method_42327();
        return this;
    }

    public FabricBlockSettings noCollision() {
        super.method_9634();
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        super.method_22488();
        return this;
    }

    public FabricBlockSettings sounds(class_2498 group) {
        super.method_9626(group);
        return this;
    }

    public FabricBlockSettings mapColor(class_3620 color) {
        super.method_31710(color);
        return this;
    }

    public FabricBlockSettings instrument(class_2766 instrument) {
        super.method_51368(instrument);
        return this;
    }

    public FabricBlockSettings burnable() {
        super.method_50013();
        return this;
    }

    public FabricBlockSettings pistonBehavior(class_3619 behavior) {
        super.method_50012(behavior);
        return this;
    }

    public FabricBlockSettings luminance(int luminance) {
        super.method_9631(state -> luminance);
        return this;
    }

    public FabricBlockSettings luminance(ToIntFunction<class_2680> luminance) {
        super.method_9631(luminance);
        return this;
    }

    public FabricBlockSettings allowsSpawning(class_4970.class_4972<class_1299<?>> predicate) {
        super.method_26235(predicate);
        return this;
    }

    public FabricBlockSettings solidBlock(class_4970.class_4973 predicate) {
        super.method_26236(predicate);
        return this;
    }

    public FabricBlockSettings suffocates(class_4970.class_4973 predicate) {
        super.method_26243(predicate);
        return this;
    }

    public FabricBlockSettings blockVision(class_4970.class_4973 predicate) {
        super.method_26245(predicate);
        return this;
    }

    public FabricBlockSettings emissiveLighting(class_4970.class_4973 predicate) {
        super.method_26249(predicate);
        return this;
    }
}
