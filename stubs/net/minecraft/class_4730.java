/** Stand-in for Minecraft 1.21.1 SpriteIdentifier (intermediary class_4730): a texture in an atlas. */
package net.minecraft;

import java.util.Objects;

public final class class_4730 {
    public final class_2960 atlas;
    public final class_2960 texture;

    public class_4730(class_2960 atlas, class_2960 texture) { this.atlas = atlas; this.texture = texture; }

    @Override public boolean equals(Object o) {
        return o instanceof class_4730 s && atlas.equals(s.atlas) && texture.equals(s.texture);
    }

    @Override public int hashCode() { return Objects.hash(atlas, texture); }

    /**
     * This text form is the stub's own; the real SpriteIdentifier formats its atlas and texture
     * differently.
     */
    @Override public String toString() { return atlas + " -> " + texture; }
}
