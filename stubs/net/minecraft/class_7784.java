/** Stand-in for Minecraft 1.21.1 DataOutput (intermediary class_7784): the root directory data generators write under. */
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path path;

    public class_7784(Path path) { this.path = path; }

    public Path getPath() { return path; }

    /** data/&lt;namespace&gt;/&lt;directory&gt;/&lt;path&gt;.json (real: getResolver(DATA_PACK, directory).resolveJson(id)). */
    public Path resolveJson(String directory, class_2960 id) {
        String s = id.toString();
        int colon = s.indexOf(':');
        String ns = colon < 0 ? "minecraft" : s.substring(0, colon);
        return path.resolve("data").resolve(ns).resolve(directory).resolve(s.substring(colon + 1) + ".json");
    }
}
