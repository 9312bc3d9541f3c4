/*
 * Decorates a floating island of distortion stone and cobblestone around the feature origin.
 * method_13151 scans an 81 by 81 column area for surface blocks and gives up below 25 hits. From
 * those hits it derives a center, a radius, and a lake radius taken from nearby field_10382
 * blocks. Trees and mini mountains are then spread over the surface outside the lake, sharing one
 * spacing list. Stone columns are hung from the outer rim and, by chance, water is poured down
 * near the edge. Most world reads and writes are wrapped so that a thrown exception only skips
 * that block.
 */
package github.jorgaomc.world.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import github.jorgaomc.ModBlocks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2382;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;

public class DistortionIslandDecorationFeature extends class_3031<DistortionIslandDecorationFeature.Config> {

    public DistortionIslandDecorationFeature(Codec<Config> configCodec) {
        super(configCodec);
    }

    /**
     * Registers one instance built with Config.CODEC under the id
     * legendarymonuments:distortion_island_decoration.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41144,
                class_2960.method_60655("legendarymonuments", "distortion_island_decoration"),
                new DistortionIslandDecorationFeature(Config.CODEC));
    }

    /**
     * Half-width of the scanned square: offsets -40..40 give 81 columns per axis, 6561 columns in
     * all.
     */
    private static final int SEARCH_RADIUS = 40;
    /**
     * With fewer surface hits than this, method_13151 returns false without touching the world.
     */
    private static final int MIN_ISLAND_SIZE = 25;

    @Override
    public boolean method_13151(class_5821<Config> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        Config config = context.method_33656();

        // Holds at most one entry per column, the highest qualifying block inside the Y window.
        List<class_2338> surfacePositions = findIslandSurfaces(world, origin);
        if (surfacePositions.size() < MIN_ISLAND_SIZE) return false;

        // The center and radius come only from the surface hits, so every later step is measured
        // from this averaged point rather than from the origin.
        class_2338 center = calculateIslandCenter(surfacePositions);
        int estimatedRadius = estimateIslandRadius(surfacePositions, center);

        // Detectar si es una isla m√°s grande (mega isla)
        boolean isMegaIsland = estimatedRadius > 60;

        // Lakes are searched around the averaged center, not the origin; lakeRadius stays 0 when
        // none is found, which placeFeatures turns into a 4-block exclusion.
        List<class_2338> lakePositions = findLakeAreas(world, center, estimatedRadius);
        int lakeRadius = lakePositions.isEmpty() ? 0 : estimateLakeRadius(lakePositions, center);

        // Decorations are placed before the columns and waterfalls, so their ground checks see the
        // island before any rim columns or water are added.
        placeIslandDecorations(world, random, center, estimatedRadius, surfacePositions,
                lakeRadius, isMegaIsland, config);

        // Only the outer part of the surface is kept (beyond 0.7 of the radius), so the columns
        // hang from the rim.
        List<class_2338> edgePositions = findEdgePositions(surfacePositions, center, estimatedRadius);
        generateHangingColumns(world, random, edgePositions, center, estimatedRadius, isMegaIsland);

        // Waterfalls opcionales
        if ((isMegaIsland && estimatedRadius > 80 && random.method_43057() < config.waterFallChance * 1.5) ||
                (!isMegaIsland && estimatedRadius > 25 && random.method_43057() < config.waterFallChance)) {
            // Reached only by mega islands with a radius over 80 (chance 1.5 times
            // waterFallChance) or by other islands with a radius over 25. A mega island with a
            // radius of 61 to 80 never gets waterfalls.
            generateWaterfalls(world, random, center, estimatedRadius, isMegaIsland);
        }

        // Returns true once the size check passes, even if no tree, mountain or column ends up
        // placed.
        return true;
    }

    private List<class_2338> findIslandSurfaces(class_5281 world, class_2338 origin) {
        List<class_2338> surfaces = new ArrayList<>();
        Set<Long> seenXZ = new HashSet<>();
        // The origin column sets the height band for every other column, so islands far above or
        // below it are missed.
        int approxY = estimateSurfaceYNearOrigin(world, origin);

        // The window runs from 40 below to 30 above that height. For example, approxY 70 scans y
        // 30 to 100, clamped to -64..384.
        int yMin = approxY - 40;
        int yMax = approxY + 30;
        yMin = Math.max(yMin, -64);
        yMax = Math.min(yMax, 384);

        for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; dx++) {
            for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; dz++) {
                int x = origin.method_10263() + dx;
                int z = origin.method_10260() + dz;
                // Packs x into the upper 32 bits and z, masked to 32 bits, into the lower bits, so
                // negative z values do not spill into x.
                long key = ((long) x << 32) ^ (z & 0xFFFFFFFFL);
                if (seenXZ.contains(key)) continue;

                class_2338 found = findSurfaceOnColumn(world, x, z, yMin, yMax);
                if (found != null) {
                    surfaces.add(found);
                    seenXZ.add(key);
                }
            }
        }

        return surfaces;
    }

    private class_2338 findSurfaceOnColumn(class_5281 world, int x, int z, int yMin, int yMax) {
        // Scans top-down, so the first match is the highest qualifying block in the column.
        for (int y = yMax; y >= yMin; y--) {
            class_2338 pos = new class_2338(x, y, z);
            if (isIslandSurfaceBlockSafe(world, pos)) {
                return pos;
            }
        }
        return null;
    }

    /**
     * Same test as the column scan, but over a wider band of 40 above to 60 below the origin, to
     * pick the height for the narrower band.
     */
    private int estimateSurfaceYNearOrigin(class_5281 world, class_2338 origin) {
        int startY = origin.method_10264();
        int yTop = Math.min(startY + 40, 384);
        int yBottom = Math.max(startY - 60, -64);

        for (int y = yTop; y >= yBottom; y--) {
            class_2338 pos = new class_2338(origin.method_10263(), y, origin.method_10260());
            if (isIslandSurfaceBlockSafe(world, pos)) {
                return y;
            }
        }
        // When nothing qualifies, the origin's own Y is used as the band center.
        return startY;
    }

    /**
     * A surface block is distortion cobblestone or stone with either an empty block or field_10382
     * above it. Any exception while reading counts as not a surface.
     */
    private boolean isIslandSurfaceBlockSafe(class_5281 world, class_2338 pos) {
        try {
            class_2680 currentBlock = world.method_8320(pos);
            class_2680 aboveBlock = world.method_8320(pos.method_10084());
            boolean isTopBlock =
                    currentBlock.method_27852(ModBlocks.DISTORTION_COBBLESTONE) ||
                            currentBlock.method_27852(ModBlocks.DISTORTION_STONE);
            return isTopBlock && (aboveBlock.method_26215() || aboveBlock.method_27852(class_2246.field_10382));
        } catch (Exception e) {
            return false;
        }
    }

    private class_2338 calculateIslandCenter(List<class_2338> surfacePositions) {
        // Cannot happen from method_13151, which already required at least 25 positions.
        if (surfacePositions.isEmpty()) return class_2338.field_10980;

        double avgX = surfacePositions.stream().mapToInt(class_2382::method_10263).average().orElse(0);
        double avgY = surfacePositions.stream().mapToInt(class_2382::method_10264).average().orElse(0);
        double avgZ = surfacePositions.stream().mapToInt(class_2382::method_10260).average().orElse(0);

        // The cast truncates toward zero, so an average of -3.6 becomes -3 while 3.6 becomes 3.
        return new class_2338((int) avgX, (int) avgY, (int) avgZ);
    }

    private int estimateIslandRadius(List<class_2338> surfacePositions, class_2338 center) {
        // The radius is the farthest surface hit: the square root of method_10262 to each
        // position, truncated, then the maximum.
        return surfacePositions.stream()
                .mapToInt(pos -> (int) Math.sqrt(center.method_10262(pos)))
                .max()
                .orElse(0);
    }

    private List<class_2338> findLakeAreas(class_5281 world, class_2338 center, int radius) {
        List<class_2338> lakePositions = new ArrayList<>();
        // Caps the scan box at 91 by 91 by 11, which is 91091 block reads, however large the
        // island.
        int safeRadius = Math.min(radius, 45); // Evitar miles de llamadas en islas gigantes

        for (int x = -safeRadius; x <= safeRadius; x++) {
            for (int z = -safeRadius; z <= safeRadius; z++) {
                // Checks only 5 blocks above and below the center height.
                for (int y = -5; y <= 5; y++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    try {
                        if (world.method_8320(pos).method_27852(class_2246.field_10382)) {
                            lakePositions.add(pos);
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        }
        return lakePositions;
    }

    private int estimateLakeRadius(List<class_2338> lakePositions, class_2338 center) {
        // The lake radius is the distance from the island center to the farthest lake block, not
        // the lake's own size.
        return lakePositions.stream()
                .mapToInt(pos -> (int) Math.sqrt(center.method_10262(pos)))
                .max()
                .orElse(0);
    }

    private List<class_2338> findEdgePositions(List<class_2338> surfacePositions, class_2338 center, int radius) {
        return surfacePositions.stream()
                .filter(pos -> {
                    double distance = Math.sqrt(center.method_10262(pos));
                    // A radius of 0 is divided as 1. For radius 30, only positions more than 21
                    // blocks from the center pass.
                    double normalizedDistance = distance / Math.max(radius, 1);
                    return normalizedDistance > 0.7;
                })
                .collect(ArrayList::new, ArrayList::add, ArrayList::addAll);
    }

    private void placeIslandDecorations(class_5281 world, class_5819 random, class_2338 center,
                                        int radius, List<class_2338> surfacePositions,
                                        int lakeRadius, boolean isMegaIsland, Config config) {
        if (surfacePositions.isEmpty()) return;

        // Escalar cantidad dependiendo del tama√±o
        int segments = Math.max(1, radius / 50);
        // segments is max(1, radius / 50), so radius 49 gives 1 segment and 120 gives 2. Each
        // segment gets 2 plus random.method_43048(4) trees and, when the radius is at least 20,
        // one mountain.
        int treesPerSegment = 2 + random.method_43048(4);
        int mountainsPerSegment = radius >= 20 ? 1 : 0;

        int treeCount = treesPerSegment * segments;
        int mountainCount = mountainsPerSegment * segments;

        // Shared by both passes, so mountains also keep their distance from the trees placed
        // first.
        List<class_2338> placedFeatures = new ArrayList<>();

        // Squared spacings 196 and 256 mean 14 or 16 blocks apart in XZ.
        placeFeatures(world, random, surfacePositions, center, lakeRadius, placedFeatures,
                treeCount, isMegaIsland ? 196 : 256, this::generateDistortionTree);

        // Squared spacings 400 and 484 mean 20 or 22 blocks apart, checked against trees and
        // earlier mountains alike.
        placeFeatures(world, random, surfacePositions, center, lakeRadius, placedFeatures,
                mountainCount, isMegaIsland ? 400 : 484, this::generateMiniMountain);
    }

    @FunctionalInterface
    private interface FeaturePlacer {
        /**
         * pos is the block above the chosen surface block.
         */
        void place(class_5281 world, class_5819 random, class_2338 pos);
    }

    private void placeFeatures(class_5281 world, class_5819 random,
                               List<class_2338> surfacePositions, class_2338 center,
                               int lakeRadius, List<class_2338> placedFeatures,
                               int count, int minSpacingSquared, FeaturePlacer placer) {
        int placed = 0;
        // For example, 3 trees on 500 surface positions allow max(8, 30) = 30 draws; above 1000
        // positions the factor is 14.
        int maxAttempts = Math.max(8, count * (surfacePositions.size() > 1000 ? 14 : 10));
        // Works on a copy so removals leave the caller's list intact.
        List<class_2338> shuffledPositions = new ArrayList<>(surfacePositions);

        for (int attempt = 0; attempt < maxAttempts && placed < count && !shuffledPositions.isEmpty(); attempt++) {
            int randomIndex = random.method_43048(shuffledPositions.size());
            class_2338 pos = shuffledPositions.get(randomIndex);
            // Each drawn position is removed, so no position is tried twice.
            shuffledPositions.remove(randomIndex);

            double distFromCenter = Math.sqrt(pos.method_10262(center));
            // With a lake radius of 10, positions closer than 16 to the center are skipped; with
            // no lake, closer than 4. A skipped draw still uses up an attempt.
            if (distFromCenter < lakeRadius + (lakeRadius > 0 ? 6 : 4)) continue;

            if (hasMinimumSpacing(pos, placedFeatures, minSpacingSquared)) {
                // The placer may return without building anything, for example when no ground is
                // found. The position is still recorded and counted as placed.
                placer.place(world, random, pos.method_10084());
                placedFeatures.add(pos);
                placed++;
            }
        }
    }

    /**
     * Only XZ distance counts, and the test is strict. Two spots exactly 14 apart on x give 196,
     * which passes for trees.
     */
    private boolean hasMinimumSpacing(class_2338 pos, List<class_2338> existing, int minSpacingSquared) {
        int x = pos.method_10263();
        int z = pos.method_10260();

        for (class_2338 other : existing) {
            int dx = other.method_10263() - x;
            int dz = other.method_10260() - z;
            int dist2 = dx * dx + dz * dz;
            if (dist2 < minSpacingSquared) return false;
        }
        return true;
    }

    private void generateDistortionTree(class_5281 world, class_5819 random, class_2338 pos) {
        try {
            // A missing ground or weak support simply skips the tree. Only a thrown exception
            // falls back to the simple tree.
            class_2338 groundedPos = findGroundLevel(world, pos);
            if (groundedPos == null) return;
            if (!hasAdequateGroundSupport(world, groundedPos)) return;

            // The context is built with nulls for its first and third arguments and the empty
            // config class_3111.field_24894, then handed directly to the shared tree feature
            // instance.
            class_5821<class_3111> context = new class_5821<>(null, world, null, random, groundedPos, class_3111.field_24894);
            DistortionTreeFeature.DISTORTION_TREE_FEATURE.method_13151(context);
        } catch (Exception e) {
            // The fallback searches for ground again from the original position, not from
            // groundedPos.
            generateSimpleDistortionTree(world, random, pos);
        }
    }

    private void generateMiniMountain(class_5281 world, class_5819 random, class_2338 pos) {
        try {
            class_2338 groundedPos = findGroundLevel(world, pos);
            if (groundedPos == null) return;
            if (!hasAdequateGroundSupport(world, groundedPos)) return;

            class_5821<class_3111> context = new class_5821<>(null, world, null, random, groundedPos, class_3111.field_24894);
            MiniMountainFeature.MINI_MOUNTAIN_FEATURE.method_13151(context);
        } catch (Exception e) {
            generateSimpleRockFormation(world, random, pos);
        }
    }

    private void generateHangingColumns(class_5281 world, class_5819 random, List<class_2338> edgePositions,
                                        class_2338 center, int radius, boolean isMegaIsland) {
        // Column attempts are min(8, edges / 15), or min(20, edges / 20) for a mega island. For
        // example, 90 edge positions give 6 attempts.
        if (edgePositions.isEmpty()) return;

        // Cantidad escalada
        int columnCount = isMegaIsland
                ? Math.min(20, edgePositions.size() / 20)
                : Math.min(8, edgePositions.size() / 15);

        for (int i = 0; i < columnCount; i++) {
            // Each attempt goes ahead only when the roll is at or below 0.3, or 0.4 on a mega
            // island.
            if (random.method_43057() > (isMegaIsland ? 0.4 : 0.3)) continue; // Menos columnas en general

            class_2338 edgePos = edgePositions.get(random.method_43048(edgePositions.size()));
            int maxThickness = isMegaIsland ? 25 : 18;
            // Height is drawn from method_39332(8, 28), or method_39332(15, 45) on a mega island.
            int columnHeight = random.method_39332(isMegaIsland ? 15 : 8, maxThickness + (isMegaIsland ? 20 : 10));
            int columnWidth = random.method_39332(1, isMegaIsland ? 4 : 3);

            // Starts one block below the edge surface block and builds downward.
            for (int y = -1; y >= -columnHeight; y--) {
                // The width shrinks by one every 8 blocks down, or every 10 on a mega island, and
                // never drops below 1. Width 3 gives 3 for y -1..-7, 2 for y -8..-15 and 1 below
                // that.
                int currentWidth = Math.max(1, columnWidth - ((-y) / (isMegaIsland ? 10 : 8)));

                for (int dx = -currentWidth; dx <= currentWidth; dx++) {
                    for (int dz = -currentWidth; dz <= currentWidth; dz++) {
                        // Keeps a disc within the width. At width 1 this is a plus shape of 5
                        // blocks.
                        if (dx * dx + dz * dz <= currentWidth * currentWidth) {
                            class_2338 columnPos = edgePos.method_10069(dx, y, dz);
                            // Each block is picked separately: cobblestone 30% of the time, stone
                            // otherwise.
                            class_2680 columnBlock = random.method_43057() < 0.3 ?
                                    ModBlocks.DISTORTION_COBBLESTONE.method_9564() :
                                    ModBlocks.DISTORTION_STONE.method_9564();
                            try {
                                world.method_8652(columnPos, columnBlock, 3);
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                    }
                }
                // Each layer has a 5% chance (3% on a mega island) to end the column early.
                if (random.method_43057() < (isMegaIsland ? 0.03 : 0.05)) break;
            }
        }
    }

    private void generateWaterfalls(class_5281 world, class_5819 random, class_2338 center,
                                    int radius, boolean isMegaIsland) {
        // A mega island gets method_39332(1, 3) waterfalls; other islands get one.
        int waterfallCount = isMegaIsland ? random.method_39332(1, 3) : 1;
        int maxThickness = isMegaIsland ? 25 : 18;

        for (int i = 0; i < waterfallCount; i++) {
            double angle = random.method_43058() * 2 * Math.PI;
            double radiusMultiplier = isMegaIsland ? 0.7 + (random.method_43058() * 0.2) : 0.8;
            // The offset from the center uses a random angle and at most 45 blocks. For a radius
            // of 30 on a regular island it is 0.8 times 30, so 24 blocks out.
            int waterX = (int) (Math.cos(angle) * Math.min(radius, 45) * radiusMultiplier);
            int waterZ = (int) (Math.sin(angle) * Math.min(radius, 45) * radiusMultiplier);

            // Length is drawn from method_39332(25, 48), or method_39332(40, 75) on a mega island.
            int waterLength = random.method_39332(isMegaIsland ? 40 : 25, maxThickness + (isMegaIsland ? 50 : 30));
            class_2338 waterStart = center.method_10069(waterX, isMegaIsland ? 3 : 2, waterZ);

            for (int y = 0; y > -waterLength; y--) {
                // The top rows (y 0..-4, or 0..-7 on a mega island) use width 1 or 2. Below them
                // each row is width 1 with 70% (80%) chance, otherwise 0, a single block.
                int width = y > (isMegaIsland ? -8 : -5) ? (isMegaIsland ? 2 : 1) :
                        (random.method_43057() < (isMegaIsland ? 0.8 : 0.7) ? 1 : 0);

                for (int dx = -width; dx <= width; dx++) {
                    for (int dz = -width; dz <= width; dz++) {
                        if (dx * dx + dz * dz <= width * width) {
                            class_2338 waterPos = waterStart.method_10069(dx, y, dz);
                            try {
                                world.method_8652(waterPos, class_2246.field_10382.method_9564(), 3);
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                    }
                }

                // Below y -10 (or -20), each row has a 10% (8%) chance to end the waterfall.
                if (y < (isMegaIsland ? -20 : -10) && random.method_43057() < (isMegaIsland ? 0.08 : 0.1)) break;
            }
        }
    }

    private class_2338 findGroundLevel(class_5281 world, class_2338 startPos) {
        // First scans from the start down 15 blocks and returns the block above the first one that
        // method_26212 counts as solid.
        for (int y = 0; y >= -15; y--) {
            class_2338 checkPos = startPos.method_10069(0, y, 0);
            try {
                if (world.method_8320(checkPos).method_26212(world, checkPos)) {
                    return checkPos.method_10084();
                }
            } catch (Exception e) {
                // ignore
            }
        }

        // If nothing is found below, scans up to 8 blocks above for a non-solid block resting on a
        // solid one.
        for (int y = 1; y <= 8; y++) {
            class_2338 checkPos = startPos.method_10069(0, y, 0);
            class_2338 belowPos = checkPos.method_10074();
            try {
                if (world.method_8320(belowPos).method_26212(world, belowPos) &&
                        !world.method_8320(checkPos).method_26212(world, checkPos)) {
                    return checkPos;
                }
            } catch (Exception e) {
                // ignore
            }
        }

        return null;
    }

    private boolean hasAdequateGroundSupport(class_5281 world, class_2338 basePos) {
        int solidBlocks = 0;
        int totalBlocks = 0;

        // Checks the 5 by 5 square one layer below the base, which is 25 blocks.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                class_2338 checkPos = basePos.method_10069(dx, -1, dz);
                totalBlocks++;
                try {
                    if (world.method_8320(checkPos).method_26212(world, checkPos)) {
                        solidBlocks++;
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        // Needs at least 15 of the 25 blocks solid to reach 0.6.
        return totalBlocks > 0 && ((double) solidBlocks / totalBlocks) >= 0.6;
    }

    // üåø Fallbacks simples

    private void generateSimpleDistortionTree(class_5281 world, class_5819 random, class_2338 pos) {
        class_2338 groundedPos = findGroundLevel(world, pos);
        if (groundedPos == null) return;

        // The trunk is method_39332(5, 8) logs tall, starting at the ground position itself.
        int height = random.method_39332(5, 8);
        int crownSize = random.method_39332(2, 3);
        class_2338 currentPos = groundedPos;

        for (int y = 0; y < height; y++) {
            try {
                world.method_8652(currentPos, ModBlocks.DISTORTION_LOG.method_9564(), 3);
                // Above the third log, the trunk has a 30% chance each step to shift sideways by 0
                // or 1 block in one of four horizontal directions.
                if (y > 2 && random.method_43057() < 0.3) {
                    class_2350[] horizontalDirs = {class_2350.field_11043, class_2350.field_11035,
                            class_2350.field_11034, class_2350.field_11039};
                    class_2350 randomDir = horizontalDirs[random.method_43048(horizontalDirs.length)];
                    currentPos = currentPos.method_10079(randomDir, random.method_43057() < 0.5 ? 1 : 0);
                }
                currentPos = currentPos.method_10084();
            } catch (Exception e) {
                // If a write throws, the trunk stops and the crown is built where it stopped.
                break;
            }
        }

        // currentPos has already moved one above the last log, so the crown sits just over the
        // trunk top.
        class_2338 crownCenter = currentPos;
        for (int dx = -crownSize; dx <= crownSize; dx++) {
            // The crown spans from one layer below its center to crownSize - 1 above it.
            for (int dy = -1; dy <= crownSize - 1; dy++) {
                for (int dz = -crownSize; dz <= crownSize; dz++) {
                    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    // Only blocks within crownSize of the center are eligible, and each has a 70%
                    // chance of becoming leaves.
                    if (distance <= crownSize && random.method_43057() < 0.7) {
                        try {
                            world.method_8652(crownCenter.method_10069(dx, dy, dz),
                                    ModBlocks.DISTORTION_LEAVES.method_9564(), 3);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                }
            }
        }
    }

    private void generateSimpleRockFormation(class_5281 world, class_5819 random, class_2338 pos) {
        class_2338 groundedPos = findGroundLevel(world, pos);
        if (groundedPos == null) return;

        // The rock shrinks by one each layer. For height 4, the disc radii are 4, 3, 2 and 1.
        int height = random.method_39332(3, 6);
        for (int y = 0; y < height; y++) {
            int size = Math.max(1, height - y);
            for (int dx = -size; dx <= size; dx++) {
                for (int dz = -size; dz <= size; dz++) {
                    // Each block inside the disc has an 80% chance of being placed, so the rock
                    // has gaps.
                    if (dx * dx + dz * dz <= size * size && random.method_43057() < 0.8) {
                        try {
                            world.method_8652(groundedPos.method_10069(dx, y, dz),
                                    ModBlocks.DISTORTION_COBBLESTONE.method_9564(), 3);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                }
            }
        }
    }

    public static class Config implements class_3037 {
        /**
         * Reads and writes the single field water_fall_chance.
         */
        public static final Codec<Config> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        Codec.DOUBLE.fieldOf("water_fall_chance").forGetter(config -> config.waterFallChance)
                ).apply(instance, Config::new)
        );

        /**
         * Base chance tested against random.method_43057() before waterfalls; mega islands use 1.5
         * times this value.
         */
        public final double waterFallChance;

        public Config(double waterFallChance) {
            this.waterFallChance = waterFallChance;
        }
    }
}
