/** Stand-in for Minecraft 1.21.1 ParticleTextureSheet (intermediary class_3999): how a particle is drawn; the constants are distinct named objects. */
package net.minecraft;

public interface class_3999 {
    class_3999 field_17827 = named("TERRAIN_SHEET");
    class_3999 field_17828 = named("PARTICLE_SHEET_OPAQUE");
    class_3999 field_17829 = named("PARTICLE_SHEET_TRANSLUCENT");
    class_3999 field_17830 = named("PARTICLE_SHEET_LIT");
    class_3999 field_17831 = named("CUSTOM");
    class_3999 field_17832 = named("NO_RENDER");

    private static class_3999 named(String name) {
        return new class_3999() { @Override public String toString() { return name; } };
    }
}
