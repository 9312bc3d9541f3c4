/*
 * Keeps one SanctuaryBlock.SanctuaryData record for its position and mirrors it into
 * SanctuaryBlock through register whenever a world is set, the data is replaced or NBT is read. It
 * calls unregister from method_11012. fromData is how settings change: it swaps the record,
 * registers it and saves. Each record component has its own NBT key, and the client update is
 * built from this entity.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.blocks.SanctuaryBlock;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * Holds a sanctuary's settings, saves them and sends them to the client, and puts them back into
 * SanctuaryBlock's records whenever it is loaded into a world.
 */
public class SanctuaryBlockEntity extends class_2586 {
    /**
     * Values before any load, in constructor order: active false, the four flags true, both radii
     * 10.
     */
    private SanctuaryBlock.SanctuaryData data = new SanctuaryBlock.SanctuaryData(false, true, true, true, true, 10, 10);

    public SanctuaryBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SANCTUARY_BE, pos, state);
    }

    public SanctuaryBlock.SanctuaryData toData() {
        return data;
    }

    public void fromData(SanctuaryBlock.SanctuaryData data) {
        this.data = data;
        register();
        method_5431();
    }

    private void register() {
        // Does nothing while field_11863 is null; method_31662 calls this again once a world is
        // set.
        if (field_11863 != null) {
            SanctuaryBlock.register(field_11863, field_11867, data);
        }
    }

    @Override
    public void method_31662(class_1937 world) {
        // super runs first so field_11863 is set before register reads it.
        super.method_31662(world);
        register();
    }

    @Override
    public void method_11012() {
        super.method_11012();
        // Drops this position from SanctuaryBlock's records only when a world is present.
        if (field_11863 != null) {
            SanctuaryBlock.unregister(field_11863, field_11867);
        }
    }

    /** Saves and also pushes the settings to the clients. */
    @Override
    public void method_5431() {
        super.method_5431();
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        nbt.method_10556("Active", data.active());
        nbt.method_10556("ExplosionProtection", data.explosionProtection());
        nbt.method_10556("BlockPlacement", data.blockPlacement());
        nbt.method_10556("BlockBreaking", data.blockBreaking());
        nbt.method_10556("MobSpawning", data.mobSpawning());
        nbt.method_10569("HorizontalRadius", data.horizontalRadius());
        nbt.method_10569("VerticalRadius", data.verticalRadius());
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Missing keys read as false and 0, so NBT without them yields an inactive sanctuary with
        // all flags off and radius 0, not the field defaults.
        data = new SanctuaryBlock.SanctuaryData(nbt.method_10577("Active"), nbt.method_10577("ExplosionProtection"),
                nbt.method_10577("BlockPlacement"), nbt.method_10577("BlockBreaking"), nbt.method_10577("MobSpawning"),
                nbt.method_10550("HorizontalRadius"), nbt.method_10550("VerticalRadius"));
        register();
    }

    @Override
    public class_2596 method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }
}
