/*
 * Invoker interface that exposes addDecoration of class_22. Code can cast a class_22 instance to
 * this interface and call invokeAddDecoration with the same arguments.
 */
package github.jorgaomc.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_22;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_9428;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_22.class)
public interface MapStateMixin {

    @Invoker("addDecoration")
    void invokeAddDecoration(class_6880<class_9428> type, class_1936 world, String keyPrefix, double x, double z, double rotation, class_2561 text);
}
