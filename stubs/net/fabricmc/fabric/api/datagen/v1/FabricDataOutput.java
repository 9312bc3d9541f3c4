/** Stand-in for Fabric API FabricDataOutput: the output directory of one mod's generated data. */
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import net.minecraft.class_7784;

public class FabricDataOutput extends class_7784 {
    private final String modId;

    public FabricDataOutput(String modId, Path outputDirectory) {
        super(outputDirectory);
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
