package github.jorgaomc.world.dimension;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import github.jorgaomc.ModBlocks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1923;
import net.minecraft.class_1966;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2893;
import net.minecraft.class_2902;
import net.minecraft.class_3233;
import net.minecraft.class_4543;
import net.minecraft.class_4966;
import net.minecraft.class_5138;
import net.minecraft.class_5539;
import net.minecraft.class_5819;
import net.minecraft.class_6748;
import net.minecraft.class_7138;

public class DistortionDimensionChunkGenerator extends class_2794 {
    public static final MapCodec<DistortionDimensionChunkGenerator> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    class_1966.field_24713.fieldOf("biome_source").forGetter(generator -> generator.field_12761),
                    IslandConfig.CODEC.fieldOf("island_config").forGetter(generator -> generator.islandConfig)
            ).apply(instance, DistortionDimensionChunkGenerator::new)
    );

    private final IslandConfig islandConfig;

    // Configurações para diferentes tipos de ilhas
    private static final int REGULAR_ISLAND_GRID_SIZE = 20;        // Grid menor para islands normais

    private static final int MEGA_ISLAND_GRID_SIZE = 80;           // Grid muito maior para MEGA islands

    // Configurações para islands normais
    private static final float REGULAR_LARGE_ISLAND_CHANCE = 0.5f;    // Chance alta de islands grandes
    private static final float REGULAR_MEDIUM_ISLAND_DENSITY = 0.15f; // Densidade alta de medium islands
    // Configurações para MEGA islands
    private static final float MEGA_ISLAND_CHANCE = 0.25f;           // 25% de chance por célula do grid

    // Alturas para diferentes tipos de ilhas
    private static final int MIN_REGULAR_HEIGHT = 60;
    private static final int MAX_REGULAR_HEIGHT = 180;
    private static final int MIN_MEGA_HEIGHT = 80;
    private static final int MAX_MEGA_HEIGHT = 200;


    // Camadas de altura para distribuição
    private static final int[] HEIGHT_LAYERS = {-20, 30, 90, 150, 220, 280};
    private static final float LAYER_CHANCE = 0.08f; // Chance média por camada

    // Configurações de forma
    private static final double NOISE_SCALE_LARGE = 0.03;
    private static final double NOISE_SCALE_MEDIUM = 0.05;
    private static final double NOISE_SCALE_SMALL = 0.08;
    private static final double NOISE_SCALE_MEGA = 0.015; // Escala menor = formas maiores

    // Thresholds para suavização
    private static final double EDGE_THRESHOLD = 0.6;
    private static final double MEGA_EDGE_THRESHOLD = 0.5; // Threshold menor para bordas mais interessantes e distorcidas

    // Cache para otimização (p/ performance)
    private static final Map<String, Double> noiseCache = new ConcurrentHashMap<>();

    // Cache de ilhas já geradas
    private static final Map<String, IslandData> generatedIslands = new ConcurrentHashMap<>();

    // Classe para armazenar dados da ilha
    private static class IslandData {
        final class_2338 position;
        final int radius;
        final IslandType type;
        final long timestamp;

        /**
         * The timestamp is taken when the object is built; putIfAbsent keeps the first entry, so
         * the age counts from the first registration.
         */
        IslandData(class_2338 position, int radius, IslandType type) {
            this.position = position;
            this.radius = radius;
            this.type = type;
            this.timestamp = System.currentTimeMillis();
        }
    }

    private enum IslandType {
        SMALL, MEDIUM, LARGE, MEGA, LAYER
    }
    public DistortionDimensionChunkGenerator(class_1966 biomeSource, IslandConfig islandConfig) {
        super(biomeSource);
        this.islandConfig = islandConfig;
    }

    @Override
    public MapCodec<? extends class_2794> method_28506() {
        return CODEC;
    }

    @Override
    public int method_16398() {
        return -100; // Nível do mar abaixo do mundo (sem oceano)
    }

    @Override
    public void method_12108(class_3233 chunkRegion, long seed, class_7138 noiseConfig, class_4543 biomeAccess, class_5138 structureAccessor, class_2791 chunk, class_2893.class_2894 carverStep) {
    }

    @Override
    public void method_12110(class_3233 region, class_5138 structures, class_7138 noiseConfig, class_2791 chunk) {

    }

    @Override
    public CompletableFuture<class_2791> method_12088(class_6748 blender, class_7138 noiseConfig, class_5138 structureAccessor, class_2791 chunk) {
        generateIslandsForChunk(chunk);
        return CompletableFuture.completedFuture(chunk);
    }

    /**
     * The order is fixed: islands registered earlier are drawn first, then new ones are registered
     * and drawn, then everything that touches this chunk is drawn again so islands added by this
     * pass are not missed.
     */
    private void generateIslandsForChunk(class_2791 chunk) {
        class_1923 chunkPos = chunk.method_12004();
        int chunkX = chunkPos.field_9181;
        int chunkZ = chunkPos.field_9180;

        // Seed base para este chunk (mantém consistência)
        class_5819 random = class_5819.method_43049(chunkX * 341873128712L + chunkZ * 132897987541L);

        // PRIMEIRO: Renderizar ilhas existentes que intersectam este chunk (independente de quem as gerou)
        renderExistingIslandsInChunk(chunk, chunkX, chunkZ, random);

        // SEGUNDO: Gerar MEGA islands (verificação separada, muito simples e rápida)
        generateMegaIslands(chunk, chunkX, chunkZ, random);

        // TERCEIRO: Gerar islands normais na grid (EXCLUINDO área de exclusão das MEGA)
        // QUARTO: Gerar islands pequenas em camadas aleatórias (não usam grid)
        // Both run for this chunk and every chunk up to 3 away, each with its own seed: medium and
        // layer islands reach that far, so a neighbour's islands are registered here whichever
        // chunk was generated first, and the render pass below draws their part in this chunk.
        for (int anchorX = chunkX - 3; anchorX <= chunkX + 3; anchorX++) {
            for (int anchorZ = chunkZ - 3; anchorZ <= chunkZ + 3; anchorZ++) {
                class_5819 anchorRandom = class_5819.method_43049(anchorX * 341873128712L + anchorZ * 132897987541L);
                generateRegularIslands(chunk, anchorX, anchorZ, anchorRandom);
                generateLayerIslands(chunk, anchorX, anchorZ, anchorRandom);
            }
        }

        // QUINTO: Renderizar novamente todas as ilhas que intersectam (incluindo as recém-geradas)
        renderExistingIslandsInChunk(chunk, chunkX, chunkZ, random);
    }

    // Renderização de ilhas existentes no chunk
    private void renderExistingIslandsInChunk(class_2791 chunk, int chunkX, int chunkZ, class_5819 fallbackRandom) {
        // Iterar por todas as ilhas já geradas e ver quais intersectam este chunk
        List<IslandData> snapshot = new ArrayList<>(generatedIslands.values());
        for (IslandData data : snapshot) {
            if (shouldGenerateInChunk(chunkX, chunkZ, data.position, data.radius)) {
                // Usar uma seed baseada na posição da ilha para manter consistência
                long seed = data.position.method_10263() * 73428767L ^
                        data.position.method_10260() * 912931L ^
                        data.position.method_10264() * 1315423911L ^
                        data.type.ordinal() * 2654435761L;
                class_5819 islandRandom = class_5819.method_43049(seed);

                generateIslandInChunk(chunk, chunkX, chunkZ, data.position, data.radius, data.type, islandRandom);
            }
        }
    }

    // Gera MEGA islands com verificação simples
    private void generateMegaIslands(class_2791 chunk, int chunkX, int chunkZ, class_5819 random) {
        // Calcular ancoragem suave para evitar oscilação atrás da origem
        int baseAnchorX = Math.floorDiv(chunkX, MEGA_ISLAND_GRID_SIZE) * MEGA_ISLAND_GRID_SIZE;
        int baseAnchorZ = Math.floorDiv(chunkZ, MEGA_ISLAND_GRID_SIZE) * MEGA_ISLAND_GRID_SIZE;

        // Verificar anel 3x3 de grids candidatos ao redor do chunk atual (suaviza fronteiras)
        for (int ax = -1; ax <= 1; ax++) {
            for (int az = -1; az <= 1; az++) {
                int anchorChunkX = baseAnchorX + ax * MEGA_ISLAND_GRID_SIZE;
                int anchorChunkZ = baseAnchorZ + az * MEGA_ISLAND_GRID_SIZE;

                // Seed determinística para este "grid anchor"
                class_5819 megaRandom = class_5819.method_43049(anchorChunkX * 891273487123L + anchorChunkZ * 456789123456L);

                // The draws from megaRandom are fixed by the anchor (drawing a shape does not use
                // it), so every chunk sees the same islands for that anchor.
                if (megaRandom.method_43057() < MEGA_ISLAND_CHANCE) {
                    // Parâmetros determinísticos da MEGA island
                    int radius = megaRandom.method_39332(80, 150);
                    int baseY = megaRandom.method_39332(MIN_MEGA_HEIGHT, MAX_MEGA_HEIGHT);

                    // Renderiza instância primária
                    generateMegaIslandAtHeight(chunk, chunkX, chunkZ, anchorChunkX, anchorChunkZ, radius, baseY, megaRandom);

                    // Chance de uma instância secundária próxima (mantém coerência ao mudar de grid)
                    if (megaRandom.method_43057() < 0.3) { // 30%
                        // Secondary Y is within ±60 of baseY and must be strictly between 20 and
                        // 300, otherwise it is skipped.
                        int secondY = baseY + megaRandom.method_39332(-60, 60);
                        if (secondY > 20 && secondY < 300) {
                            // Raio reduzido para a secundária
                            generateMegaIslandAtHeight(chunk, chunkX, chunkZ, anchorChunkX, anchorChunkZ, radius - 20, secondY, megaRandom);
                        }
                    }
                }
            }
        }
    }

    // Método auxiliar para gerar MEGA island em uma altura específica
    private void generateMegaIslandAtHeight(class_2791 chunk, int chunkX, int chunkZ, int testChunkX, int testChunkZ,
                                            int radius, int y, class_5819 megaRandom) {
        // Centralizar a mega na grid (coerente com exclusão e sem "puxar" para origem)
        int gridCenterX = (testChunkX / MEGA_ISLAND_GRID_SIZE) * MEGA_ISLAND_GRID_SIZE * 16 + (MEGA_ISLAND_GRID_SIZE * 16) / 2;
        int gridCenterZ = (testChunkZ / MEGA_ISLAND_GRID_SIZE) * MEGA_ISLAND_GRID_SIZE * 16 + (MEGA_ISLAND_GRID_SIZE * 16) / 2;
        class_2338 islandPos = new class_2338(
                gridCenterX + megaRandom.method_39332(-64, 64),
                y,
                gridCenterZ + megaRandom.method_39332(-64, 64)
        );

        // Identificador estável
        String islandKey = String.format("mega_%d_%d_%d_%d", islandPos.method_10263(), islandPos.method_10264(), islandPos.method_10260(), radius);
        // se já existir, ainda assim renderiza neste chunk (pode sobrepor chunks novos)
        if (generatedIslands.putIfAbsent(islandKey, new IslandData(islandPos, radius, IslandType.MEGA)) == null || shouldGenerateInChunk(chunkX, chunkZ, islandPos, radius)) {
            generateIslandInChunk(chunk, chunkX, chunkZ, islandPos, radius, IslandType.MEGA, megaRandom);
        }
    }

    private void generateRegularIslands(class_2791 chunk, int chunkX, int chunkZ, class_5819 random) {
        // Ancoragem suave para evitar grids "negativos" que empurram a geração para a origem
        int baseAnchorX = Math.floorDiv(chunkX, REGULAR_ISLAND_GRID_SIZE) * REGULAR_ISLAND_GRID_SIZE;
        int baseAnchorZ = Math.floorDiv(chunkZ, REGULAR_ISLAND_GRID_SIZE) * REGULAR_ISLAND_GRID_SIZE;

        // Once any large island overlaps this chunk, no medium island is tried in it.
        boolean placedLargeCandidate = false; // Indica se alguma ilha grande foi colocada neste chunk
        for (int ax = -1; ax <= 1; ax++) {
            for (int az = -1; az <= 1; az++) {
                int anchorChunkX = baseAnchorX + ax * REGULAR_ISLAND_GRID_SIZE;
                int anchorChunkZ = baseAnchorZ + az * REGULAR_ISLAND_GRID_SIZE;

                class_5819 largeRandom = class_5819.method_43049(anchorChunkX * 341873128712L + anchorChunkZ * 132897987541L);
                if (largeRandom.method_43057() < REGULAR_LARGE_ISLAND_CHANCE) {
                    int radius = largeRandom.method_39332(28, 50);
                    int[] possibleHeights = {
                            largeRandom.method_39332(MIN_REGULAR_HEIGHT, MAX_REGULAR_HEIGHT),
                            largeRandom.method_39332(20, 60),
                            largeRandom.method_39332(180, 220)
                    };
                    for (int heightIndex = 0; heightIndex < possibleHeights.length; heightIndex++) {
                        // Only the first height is always used; each later one is kept with 40%
                        // chance, and the draw is skipped when heightIndex is 0.
                        if (heightIndex > 0 && largeRandom.method_43057() > 0.4) continue;
                        int y = possibleHeights[heightIndex];
                        if (y < -30 || y > 320) continue;
                        int gridCenterX = anchorChunkX / REGULAR_ISLAND_GRID_SIZE * REGULAR_ISLAND_GRID_SIZE * 16 + (REGULAR_ISLAND_GRID_SIZE * 16) / 2;
                        int gridCenterZ = anchorChunkZ / REGULAR_ISLAND_GRID_SIZE * REGULAR_ISLAND_GRID_SIZE * 16 + (REGULAR_ISLAND_GRID_SIZE * 16) / 2;
                        class_2338 islandPos = new class_2338(
                                gridCenterX + largeRandom.method_39332(-32, 32),
                                y,
                                gridCenterZ + largeRandom.method_39332(-32, 32)
                        );
                        String islandKey = String.format("large_%d_%d_%d_%d", islandPos.method_10263(), islandPos.method_10264(), islandPos.method_10260(), radius);
                        // fora da exclusão das MEGA, registra; só renderiza neste chunk se intersectar
                        if (isInMegaIslandExclusionZone(islandPos.method_10263() >> 4, islandPos.method_10260() >> 4)) continue;
                        generatedIslands.putIfAbsent(islandKey, new IslandData(islandPos, radius, IslandType.LARGE));
                        if (shouldGenerateInChunk(chunkX, chunkZ, islandPos, radius)) {
                            generateIslandInChunk(chunk, chunkX, chunkZ, islandPos, radius, IslandType.LARGE, largeRandom);
                            placedLargeCandidate = true;
                        }
                    }
                }
            }
        }

        if (placedLargeCandidate || isInMegaIslandExclusionZone(chunkX, chunkZ)) return; // sem medium islands onde já há uma grande ou uma MEGA

        double density = REGULAR_MEDIUM_ISLAND_DENSITY;
        // Slow sine pattern over chunk coordinates in about -1.5..1.5, so density scales by
        // roughly 0.2..1.4 around 0.15.
        double noiseValue = Math.sin(chunkX * 0.1) * Math.cos(chunkZ * 0.1) + Math.sin(chunkX * 0.05 + 50) * Math.cos(chunkZ * 0.05 + 50) * 0.5;
        density *= (0.8 + noiseValue * 0.4);
        if (random.method_43057() < density) {
            int radius = random.method_39332(12, 28);
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt > 0 && random.method_43057() > 0.3) continue;
                int y = random.method_39332(40, 200);
                if (y < -30 || y > 320) continue;
                int chunkCenterX = chunkX * 16 + 8;
                int chunkCenterZ = chunkZ * 16 + 8;
                class_2338 islandPos = new class_2338(chunkCenterX + random.method_39332(-8, 8), y, chunkCenterZ + random.method_39332(-8, 8));
                String islandKey = String.format("medium_%d_%d_%d_%d", islandPos.method_10263(), islandPos.method_10264(), islandPos.method_10260(), radius);
                // Medium and layer islands draw only when newly registered; after that, only the
                // render passes draw them.
                if (generatedIslands.putIfAbsent(islandKey, new IslandData(islandPos, radius, IslandType.MEDIUM)) == null) {
                    generateIslandInChunk(chunk, chunkX, chunkZ, islandPos, radius, IslandType.MEDIUM, random);
                }
            }
        }
    }
    /**
     * Gera ilhas pequenas em camadas específicas
     */
    private void generateLayerIslands(class_2791 chunk, int chunkX, int chunkZ, class_5819 random) {
        for (int heightLayer : HEIGHT_LAYERS) {
            if (random.method_43057() < LAYER_CHANCE) {
                int radius = random.method_39332(8, 18);
                // The centre is a random block in this chunk, but the radius may extend the island
                // into neighbours, which register it too and draw it on the render pass.
                int chunkCenterX = chunkX * 16 + random.method_39332(0, 15);
                int chunkCenterZ = chunkZ * 16 + random.method_39332(0, 15);
                class_2338 islandPos = new class_2338(chunkCenterX, heightLayer, chunkCenterZ);
                String islandKey = String.format("layer_%d_%d_%d_%d", islandPos.method_10263(), islandPos.method_10264(), islandPos.method_10260(), radius);
                if (generatedIslands.putIfAbsent(islandKey, new IslandData(islandPos, radius, IslandType.LAYER)) == null) {
                    generateIslandInChunk(chunk, chunkX, chunkZ, islandPos, radius, IslandType.LAYER, random);
                }
            }
        }
    }

    // Verifica se a bounding box da ilha intersecta o chunk
    private boolean shouldGenerateInChunk(int chunkX, int chunkZ, class_2338 islandCenter, int radius) {
        // Limites do chunk em coordenadas mundiais
        int chunkMinX = chunkX * 16;
        int chunkMaxX = chunkMinX + 15;
        int chunkMinZ = chunkZ * 16;
        int chunkMaxZ = chunkMinZ + 15;

        // Bounding box da ilha: isPartOfIsland keeps land up to 1.4 (MEGA) or 1.2 radii out
        int reach = radius * 3 / 2;
        int islandMinX = islandCenter.method_10263() - reach;
        int islandMaxX = islandCenter.method_10263() + reach;
        int islandMinZ = islandCenter.method_10260() - reach;
        int islandMaxZ = islandCenter.method_10260() + reach;

        // Se houver interseção retanguloide, permitir geração
        return !(islandMaxX < chunkMinX || islandMinX > chunkMaxX || islandMaxZ < chunkMinZ || islandMinZ > chunkMaxZ);
    }

    private void generateIslandInChunk(class_2791 chunk, int chunkX, int chunkZ, class_2338 center, int radius, IslandType type, class_5819 random) {
        // A neighbour's islands are only registered while this chunk is generated; the render pass
        // draws their part here.
        if (chunk.method_12004().field_9181 != chunkX || chunk.method_12004().field_9180 != chunkZ) return;
        // Every draw starts from the island's own seed, as the render pass uses, so the caller's
        // random is not consumed and the island comes out the same in every chunk and pass.
        random = class_5819.method_43049(center.method_10263() * 73428767L ^ center.method_10260() * 912931L
                ^ center.method_10264() * 1315423911L ^ type.ordinal() * 2654435761L);
        int chunkMinX = chunkX * 16;
        int chunkMaxX = chunkMinX + 15;
        int chunkMinZ = chunkZ * 16;
        int chunkMaxZ = chunkMinZ + 15;

        // Verifica se deve gerar um lago nesta ilha
        boolean hasLake = (type == IslandType.MEGA && radius > 60 && random.method_43057() < 0.7) ||
                (type == IslandType.LARGE && radius > 30 && random.method_43057() < 0.3) ||
                (type == IslandType.MEDIUM && radius > 20 && random.method_43057() < 0.2);

        // Example: MEGA radius 120 gives lake radius 15; LARGE radius 36 gives 6; never below 4.
        int lakeRadius = hasLake ? Math.max(4, radius / (type == IslandType.MEGA ? 8 : 6)) : 0;

        // Ajusta parâmetros baseados no tipo de ilha
        int maxThickness;
        double noiseAmplitude;

        switch (type) {
            case MEGA:
                maxThickness = Math.min(25, Math.max(12, radius / 4)); // Ilhas mais altas e robustas
                noiseAmplitude = 0.25 + random.method_43058() * 0.35; // Menor amplitude para formas mais complexas
                break;
            case LARGE:
                maxThickness = Math.min(20, Math.max(10, radius / 3));
                noiseAmplitude = 0.3 + random.method_43058() * 0.4;
                break;
            case LAYER:
                maxThickness = Math.min(8, Math.max(4, radius / 2)); // Mais fina para camadas
                noiseAmplitude = 0.4 + random.method_43058() * 0.3;
                break;
            default: // MEDIUM, SMALL
                maxThickness = Math.min(18, Math.max(8, radius / 3));
                noiseAmplitude = 0.3 + random.method_43058() * 0.4;
                break;
        }

        // Ajusta a busca de blocos para MEGA islands (podem ser maiores e mais distorcidas)
        int searchRadius = (int)(radius * (type == IslandType.MEGA ? 1.5 : 1.3));

        for (int x = -searchRadius; x <= searchRadius; x++) {
            for (int z = -searchRadius; z <= searchRadius; z++) {
                int worldX = center.method_10263() + x;
                int worldZ = center.method_10260() + z;

                // Only the part of the island inside this chunk is written; the same island is
                // drawn again for every chunk its box touches.
                if (worldX < chunkMinX || worldX > chunkMaxX || worldZ < chunkMinZ || worldZ > chunkMaxZ) {
                    continue;
                }
                // The island's random is consumed per accepted cell below, so block choice depends
                // on how many cells came before in this chunk's scan.
                if (isPartOfIsland(random, x, z, radius, noiseAmplitude, type)) {
                    double distance = Math.sqrt(x * x + z * z);
                    double normalizedDistance = distance / radius;

                    // Cálculo de espessura com formas mais orgânicas para MEGA
                    double thicknessFactor = type == IslandType.MEGA ?
                            Math.max(0.3, 1.0 - (normalizedDistance * normalizedDistance * 0.8)) : // Mais gradual
                            Math.max(0.2, 1.0 - (normalizedDistance * normalizedDistance)); // Padrão para outras

                    int thickness = (int)(maxThickness * thicknessFactor);
                    // Random jitter of -1..+2 for MEGA and -1..+1 for others, with a floor of 6 or
                    // 4 blocks.
                    thickness = Math.max(type == IslandType.MEGA ? 6 : 4,
                            thickness + random.method_43048(type == IslandType.MEGA ? 4 : 3) - 1);

                    // Verifica se este ponto deve ser parte do lago
                    boolean isLake = hasLake && distance < lakeRadius;

                    // Camadas acima do centro: MEGA 3, LAYER 1, demais 2
                    int topLayer = type == IslandType.MEGA ? 3 : (type == IslandType.LAYER ? 1 : 2);

                    // Goes from thickness blocks below the centre Y up to topLayer above it, so
                    // depthFromTop 0 is centre Y + topLayer.
                    for (int y = -thickness; y <= topLayer; y++) {
                        int worldY = center.method_10264() + y;

                        // Blocks outside the chunk's height range are skipped, so islands near the
                        // limits are cut off, not moved.
                        if (worldY < chunk.method_31607() || worldY > chunk.method_31600() - 1) {
                            continue;
                        }

                        class_2338 pos = new class_2338(worldX, worldY, worldZ);

                        // 0 = bloco do topo (lago ou topo), 1 = um abaixo do topo
                        int depthFromTop = topLayer - y;           // 0 no bloco mais alto
                        int depthFromBottom = y + thickness;       // 0 no bloco mais baixo
                        int totalThickness = topLayer + thickness;

                        class_2680 blockToPlace = getBlockForLayer(y, topLayer, isLake, random, islandConfig, depthFromTop, depthFromBottom, totalThickness);

                        chunk.method_12010(pos, blockToPlace, false);
                    }
                }
            }
        }
    }

    private boolean isPartOfIsland(class_5819 random, int x, int z, int radius, double noiseAmplitude, IslandType type) {
        double distance = Math.sqrt(x * x + z * z);
        double normalizedDistance = distance / radius;

        // Hard cutoff before the noise test: beyond 1.4 (MEGA) or 1.2 radii nothing is placed,
        // whatever the threshold.
        double maxDistance = type == IslandType.MEGA ? 1.4 : 1.2;
        if (normalizedDistance > maxDistance) {
            return false;
        }

        // Noise depends only on offset, radius and type, so two islands with the same radius and
        // type share an identical outline.
        double noise = getIslandNoise(random, x, z, radius, type);

        // Base threshold 0.5 for MEGA and 0.6 for others, shifted by noise times amplitude; the
        // cell is land only while normalizedDistance stays below it, so noise near +1 with
        // amplitude 0.4 lets land reach 1.0 of the radius.
        double threshold = (type == IslandType.MEGA ? MEGA_EDGE_THRESHOLD : EDGE_THRESHOLD) + (noise * noiseAmplitude);

        double edgeThreshold = type == IslandType.MEGA ? 0.6 : 0.8;

        if (normalizedDistance > edgeThreshold) {
            // Seeded from the offset to the island centre, not the world position, so every island
            // of the same type gets the same protrusions at the same offsets.
            long seed = x * 341873128712L + z * 132897987541L;
            class_5819 posRandom = class_5819.method_43049(seed);

            // MEGA islands têm mais chance de protuberâncias
            double chance = type == IslandType.MEGA ? 0.2 : 0.1;
            if (posRandom.method_43057() < chance) {
                threshold += (type == IslandType.MEGA ? 0.4 : 0.3);
            }

            if (type == IslandType.MEGA && posRandom.method_43057() < 0.15) {
                threshold -= 0.3;
            }
        }

        // Strong noise near the centre of a MEGA island removes columns, leaving holes in the
        // middle instead of solid ground.
        if (type == IslandType.MEGA && normalizedDistance < 0.3) {
            if (Math.abs(noise) > 0.8) {
                return false;
            }
        }

        return normalizedDistance < threshold;
    }

    private double getIslandNoise(class_5819 random, double x, double z, int radius, IslandType type) {
        // Offsets are whole numbers, so two decimals keep keys distinct; the cache grows by one
        // entry per distinct offset, radius and type until clearCaches or clearWorldData.
        String cacheKey = String.format("%s_%.2f,%.2f,%d", type.name(), x, z, radius);

        return noiseCache.computeIfAbsent(cacheKey, k -> {
            if (type == IslandType.MEGA) {
                return generateMegaIslandNoise(x, z);
            } else {
                return generateRegularIslandNoise(x, z, radius);
            }
        });
    }

    // Noise especial para MEGA islands
    private double generateMegaIslandNoise(double x, double z) {
        double scale1 = NOISE_SCALE_MEGA;
        double scale2 = NOISE_SCALE_MEGA * 2.0;
        double scale3 = NOISE_SCALE_MEGA * 4.0;
        double scale4 = NOISE_SCALE_MEGA * 8.0;

        double noise1 = Math.sin(x * scale1) * Math.cos(z * scale1);
        double noise2 = Math.sin(x * scale2 + 1000) * Math.cos(z * scale2 + 1000) * 0.6;
        double noise3 = Math.sin(x * scale3 + 2000) * Math.cos(z * scale3 + 2000) * 0.3;
        double noise4 = Math.sin(x * scale4 + 3000) * Math.cos(z * scale4 + 3000) * 0.15;

        // Padrão direcional para formas não-circulares (mais quebrado)
        double angle1 = (x * 0.05 + z * 0.05) % (2 * Math.PI);
        double angle2 = (x * 0.03 + z * 0.07) % (2 * Math.PI);
        double directionalNoise1 = Math.sin(x * Math.cos(angle1) + z * Math.sin(angle1)) * 0.12;
        double directionalNoise2 = Math.sin(x * Math.cos(angle2) + z * Math.sin(angle2)) * 0.08;

        // Componente adicional para bordas irregulares
        double ridgeNoise = Math.abs(Math.sin(x * scale2 + 500) * Math.cos(z * scale2 + 500)) * 0.25;

        return noise1 + noise2 + noise3 + noise4 + directionalNoise1 + directionalNoise2 + ridgeNoise;
    }

    private double generateRegularIslandNoise(double x, double z, int radius) {
        double scale1 = radius > 30 ? NOISE_SCALE_LARGE :
                (radius > 20 ? NOISE_SCALE_MEDIUM : NOISE_SCALE_SMALL);

        double scale2 = scale1 * 2.5;
        double scale3 = scale1 * 5.0;

        double noise1 = Math.sin(x * scale1) * Math.cos(z * scale1);
        double noise2 = Math.sin(x * scale2 + 100) * Math.cos(z * scale2 + 100) * 0.5;
        double noise3 = Math.sin(x * scale3 + 200) * Math.cos(z * scale3 + 200) * 0.25;

        double angle = (x * 0.1 + z * 0.1) % (2 * Math.PI);
        double directionalNoise = Math.sin(x * Math.cos(angle) + z * Math.sin(angle)) * 0.15;

        return noise1 + noise2 + noise3 + directionalNoise;
    }

    // Mudança de blocos usados ao longo da ilha
    private class_2680 getBlockForLayer(int y, int topLayer, boolean isLake, class_5819 random, IslandConfig config,
                                        int depthFromTop, int depthFromBottom, int totalThickness) {
        // Inside a lake the top block is the air state and the one below is the field_10382 state,
        // which makes a one-deep basin; elsewhere both are cobblestone.
        if (depthFromTop == 0) {
            return isLake
                    ? class_2246.field_10124.method_9564()
                    : ModBlocks.DISTORTION_COBBLESTONE.method_9564();
        }

        if (depthFromTop == 1) {
            return isLake
                    ? class_2246.field_10382.method_9564()
                    : ModBlocks.DISTORTION_COBBLESTONE.method_9564();
        }

        // Example: totalThickness 14 gives 2 or 3 cobble layers; always clamped to 2..4. One
        // random boolean is drawn for every block below the top two.
        int cobbleLayers = Math.min(4, Math.max(2, totalThickness / 6 + (random.method_43056() ? 1 : 0)));
        int crystalBlockLayers = Math.min(3, Math.max(1, totalThickness / 10));

        int blocoCristal = 0;
        // Bottom-up checks run before the top-down bands, so on thin columns the crystal layers
        // win over cobble and stone.
        if (depthFromBottom == blocoCristal) {
            return ModBlocks.DISTORTION_CRYSTAL.method_9564();
        }

        if (depthFromBottom > blocoCristal && depthFromBottom <= crystalBlockLayers) {
            return ModBlocks.DISTORTION_CRYSTAL_BLOCK.method_9564();
        }

        // One stone layer sits right under the cobble band; everything deeper is deepslate.
        if (depthFromTop == cobbleLayers + 1) {
            return ModBlocks.DISTORTION_STONE.method_9564();
        }

        if (depthFromTop <= cobbleLayers) {
            class_2680 base = ModBlocks.DISTORTION_COBBLESTONE.method_9564();
            return maybeReplaceWithOre(base, random, true);
        }

        class_2680 base = ModBlocks.DISTORTION_DEEPSLATE.method_9564();
        return maybeReplaceWithOre(base, random, false);
    }

    private class_2680 maybeReplaceWithOre(class_2680 base, class_5819 random, boolean isCobbleBand) {
        if (isCobbleBand) {
            if (random.method_43057() < 0.06f) return ModBlocks.DISTORTION_IRON_ORE.method_9564();
        } else {
            float roll = random.method_43057();
            if (roll < 0.035f) return ModBlocks.DISTORTION_DEEPSLATE_IRON_ORE.method_9564();
            // The second draw happens only when the first roll is between 0.035 and 0.995.
            if (roll > 0.995f || random.method_43057() < 0.006f)
                return ModBlocks.DISTORTION_ORIGIN_ORE.method_9564();
        }
        return base;
    }

    /**
     * Verifica se estamos numa área de exclusão de MEGA islands
     */
    private boolean isInMegaIslandExclusionZone(int chunkX, int chunkZ) {
        // Verifica todas as posições de MEGA island possíveis em um raio amplo
        for (int offsetX = -5; offsetX <= 5; offsetX++) {
            for (int offsetZ = -5; offsetZ <= 5; offsetZ++) {
                // Grid anchors within ±5 grids of this chunk's own; the seed and draws match
                // generateMegaIslands.
                int testChunkX = (Math.floorDiv(chunkX, MEGA_ISLAND_GRID_SIZE) + offsetX) * MEGA_ISLAND_GRID_SIZE;
                int testChunkZ = (Math.floorDiv(chunkZ, MEGA_ISLAND_GRID_SIZE) + offsetZ) * MEGA_ISLAND_GRID_SIZE;

                // Verifica se há uma MEGA island nesta posição
                class_5819 megaRandom = class_5819.method_43049(testChunkX * 891273487123L + testChunkZ * 456789123456L);

                if (megaRandom.method_43057() < MEGA_ISLAND_CHANCE) {
                    megaRandom.method_39332(80, 150); // raio
                    megaRandom.method_39332(MIN_MEGA_HEIGHT, MAX_MEGA_HEIGHT); // altura
                    // Calcula distância até o centro da MEGA island (centro da grid mais o deslocamento)
                    int islandX = testChunkX * 16 + (MEGA_ISLAND_GRID_SIZE * 16) / 2 + megaRandom.method_39332(-64, 64);
                    int islandZ = testChunkZ * 16 + (MEGA_ISLAND_GRID_SIZE * 16) / 2 + megaRandom.method_39332(-64, 64);
                    double distance = Math.sqrt(Math.pow(islandX - chunkX * 16, 2) + Math.pow(islandZ - chunkZ * 16, 2));

                    // Zona de exclusão em torno da MEGA island
                    if (distance < 300) { // ~18 chunks de zona de exclusão
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int method_12104() {
        return 448;
    }

    @Override
    public void method_12107(class_3233 region) {
    }

    @Override
    public int method_33730() {
        return -64;
    }

    @Override
    public int method_16397(int x, int z, class_2902.class_2903 heightmapType, class_5539 world, class_7138 noiseConfig) {
        return method_33730(); // Retorna a altura mínima do mundo
    }

    @Override
    public class_4966 method_26261(int x, int z, class_5539 world, class_7138 noiseConfig) {
        // A column of air with height world.method_31605(), starting at Y -64.
        class_2680[] states = new class_2680[world.method_31605()];
        Arrays.fill(states, class_2246.field_10124.method_9564());
        return new class_4966(method_33730(), states);
    }

    @Override
    public void method_40450(List<String> text, class_7138 noiseConfig, class_2338 pos) {
        text.add("Distortion World - Floating Islands");
    }

    // Classe para configuração de ilhas
    public static class IslandConfig {
        public static final Codec<IslandConfig> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        Codec.list(OreConfig.CODEC).fieldOf("ores").forGetter(config -> config.ores)
                ).apply(instance, IslandConfig::new)
        );

        public final List<OreConfig> ores;

        public IslandConfig(List<OreConfig> ores) {
            this.ores = ores;
        }
    }

    // Classe para configuração de minérios
    public static class OreConfig {
        public static final Codec<OreConfig> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        Codec.STRING.fieldOf("ore").forGetter(config -> config.ore),
                        Codec.DOUBLE.fieldOf("chance").forGetter(config -> config.chance),
                        Codec.INT.fieldOf("min_y").forGetter(config -> config.minY),
                        Codec.INT.fieldOf("max_y").forGetter(config -> config.maxY)
                ).apply(instance, OreConfig::new)
        );

        public final String ore;
        public final double chance;
        public final int minY;
        public final int maxY;

        public OreConfig(String ore, double chance, int minY, int maxY) {
            this.ore = ore;
            this.chance = chance;
            this.minY = minY;
            this.maxY = maxY;
        }
    }

    /**
     * Limpa o cache de noise e remove ilhas registradas há mais de 10 minutos
     */
    public static void clearCaches() {
        noiseCache.clear();
        long currentTime = System.currentTimeMillis();
        long maxAge = 600_000L;
        generatedIslands.entrySet().removeIf(entry -> currentTime - entry.getValue().timestamp > maxAge);
    }

    /**
     * Reseta todos os dados de mundo e islands - USE COM CUIDADO
     */
    public static void clearWorldData() {
        noiseCache.clear();
        generatedIslands.clear();
    }
}
