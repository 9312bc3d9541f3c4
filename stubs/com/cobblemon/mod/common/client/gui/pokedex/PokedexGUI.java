/** Stand-in for Cobblemon PokedexGUI: the Pokédex screen; Companion.open sets it on the client. */
package com.cobblemon.mod.common.client.gui.pokedex;

import com.cobblemon.mod.common.api.storage.player.client.ClientPokedexManager;
import com.cobblemon.mod.common.client.pokedex.PokedexType;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Only stores the arguments passed to open and sets the translated title, with no init or render
 * override, so nothing of the Pokédex is drawn, unlike Cobblemon's screen, which builds and draws
 * the full Pokédex.
 */
public class PokedexGUI extends class_437 {
    public static final Companion Companion = new Companion();

    private final ClientPokedexManager pokedex;
    private final PokedexType type;
    private final class_2960 initSpecies;
    private final class_2338 blockPos;

    private PokedexGUI(ClientPokedexManager pokedex, PokedexType type, class_2960 initSpecies, class_2338 blockPos) {
        super(class_2561.method_43471("cobblemon.ui.pokedex.title"));
        this.pokedex = pokedex;
        this.type = type;
        this.initSpecies = initSpecies;
        this.blockPos = blockPos;
    }

    public ClientPokedexManager getPokedex() { return pokedex; }
    public PokedexType getType() { return type; }
    public class_2960 getInitSpecies() { return initSpecies; }
    public class_2338 getBlockPos() { return blockPos; }

    public static final class Companion {
        private Companion() {}

        /** Opens the Pokédex screen on the client (species and blockPos may be null). */
        public void open(ClientPokedexManager pokedex, PokedexType type, class_2960 species, class_2338 blockPos) {
            class_310.method_1551().method_1507(new PokedexGUI(pokedex, type, species, blockPos));
        }
    }
}
