/*
 * Generates crafting recipe data for the distortion wood set: a log becomes planks, and planks,
 * with class_1802.field_8600 for the fence, gate and sign, become stairs, slab, fence, fence gate,
 * pressure plate, button and sign. Each recipe is one fluent chain. It sets the result and count,
 * then the ingredient or pattern, then a condition built from its main ingredient, then a group
 * string, and last hands the result to the exporter under an id in the "legendarymonuments"
 * namespace.
 */
package github.jorgaomc.datagen;

import github.jorgaomc.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Every chain must end in method_17972 with the exporter passed in, or its recipe is never
     * emitted, and each id given there must be distinct from the others in the namespace.
     */
    @Override
    public void method_10419(class_8790 exporter) {
        // Crafting shapeless recipe for planks
        class_2450.method_10448(class_7800.field_40634, ModBlocks.DISTORTION_PLANKS, 4)
                .method_10454(ModBlocks.DISTORTION_LOG)
                .method_10442(method_32807(ModBlocks.DISTORTION_LOG), method_10426(ModBlocks.DISTORTION_LOG))
                .method_10452("planks")
                .method_17972(exporter, class_2960.method_60655("legendarymonuments", "distortion_planks_from_log"));

        // Crafting shaped recipe for stairs
        class_2447.method_10436(class_7800.field_40634, ModBlocks.DISTORTION_STAIRS, 4)
                .method_10439("#  ")
                .method_10439("## ")
                .method_10439("###")
                .method_10434('#', ModBlocks.DISTORTION_PLANKS)
                .method_10429(method_32807(ModBlocks.DISTORTION_PLANKS), method_10426(ModBlocks.DISTORTION_PLANKS))
                .method_10435("wooden_stairs")
                .method_17972(exporter, class_2960.method_60655("legendarymonuments", "distortion_stairs"));

        // Crafting shaped recipe for slabs
        class_2447.method_10436(class_7800.field_40634, ModBlocks.DISTORTION_SLAB, 6)
                .method_10439("###")
                .method_10434('#', ModBlocks.DISTORTION_PLANKS)
                .method_10429(method_32807(ModBlocks.DISTORTION_PLANKS), method_10426(ModBlocks.DISTORTION_PLANKS))
                .method_10435("wooden_slab")
                .method_17972(exporter, class_2960.method_60655("legendarymonuments", "distortion_slab"));

        // Two rows of "#|#" take four planks and two '|' items for three fences; every non-space
        // symbol in a pattern needs its own method_10434 key, so a new symbol needs a matching key
        // call.
        class_2447.method_10436(class_7800.field_40635, ModBlocks.DISTORTION_FENCE, 3)
                .method_10439("#|#")
                .method_10439("#|#")
                .method_10434('#', ModBlocks.DISTORTION_PLANKS)
                .method_10434('|', class_1802.field_8600)
                .method_10429(method_32807(ModBlocks.DISTORTION_PLANKS), method_10426(ModBlocks.DISTORTION_PLANKS))
                .method_10435("wooden_fence")
                .method_17972(exporter, class_2960.method_60655("legendarymonuments", "distortion_fence"));

        // The gate flips the fence layout to "|#|", taking two planks and four '|' items for one
        // gate, and is filed under field_40636 like the plate and button, not field_40635 as the
        // fence and sign are.
        class_2447.method_10436(class_7800.field_40636, ModBlocks.DISTORTION_FENCE_GATE, 1)
                .method_10439("|#|")
                .method_10439("|#|")
                .method_10434('#', ModBlocks.DISTORTION_PLANKS)
                .method_10434('|', class_1802.field_8600)
                .method_10429(method_32807(ModBlocks.DISTORTION_PLANKS), method_10426(ModBlocks.DISTORTION_PLANKS))
                .method_10435("wooden_fence_gate")
                .method_17972(exporter, class_2960.method_60655("legendarymonuments", "distortion_fence_gate"));

        // The single row "##" makes a two-by-one shape, so two planks side by side yield one
        // plate.
        class_2447.method_10436(class_7800.field_40636, ModBlocks.DISTORTION_PRESSURE_PLATE, 1)
                .method_10439("##")
                .method_10434('#', ModBlocks.DISTORTION_PLANKS)
                .method_10429(method_32807(ModBlocks.DISTORTION_PLANKS), method_10426(ModBlocks.DISTORTION_PLANKS))
                .method_10435("wooden_pressure_plate")
                .method_17972(exporter, class_2960.method_60655("legendarymonuments", "distortion_pressure_plate"));

        // Shapeless with one plank as its only ingredient, so a grid holding just one plank, in
        // any slot, gives one button.
        class_2450.method_10448(class_7800.field_40636, ModBlocks.DISTORTION_BUTTON, 1)
                .method_10454(ModBlocks.DISTORTION_PLANKS)
                .method_10442(method_32807(ModBlocks.DISTORTION_PLANKS), method_10426(ModBlocks.DISTORTION_PLANKS))
                .method_10452("wooden_button")
                .method_17972(exporter, class_2960.method_60655("legendarymonuments", "distortion_button"));

        // Six planks over a centred '|' give three signs; the spaces in " | " are slots that must
        // stay empty for the pattern to match.
        class_2447.method_10436(class_7800.field_40635, ModBlocks.DISTORTION_SIGN, 3)
                .method_10439("###")
                .method_10439("###")
                .method_10439(" | ")
                .method_10434('#', ModBlocks.DISTORTION_PLANKS)
                .method_10434('|', class_1802.field_8600)
                .method_10429(method_32807(ModBlocks.DISTORTION_PLANKS), method_10426(ModBlocks.DISTORTION_PLANKS))
                .method_10435("wooden_sign")
                .method_17972(exporter, class_2960.method_60655("legendarymonuments", "distortion_sign"));

    }
}
