/** Stand-in for Minecraft 1.21.1 Util (intermediary class_156). */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_156 {
    /** Host: every URL or path handed to {@code OperatingSystem.open}, in order (nothing is launched). */
    public static final List<String> OPENED = Collections.synchronizedList(new ArrayList<>());

    public static class_158 method_668() { // getOperatingSystem
        String os = System.getProperty("os.name", "").toLowerCase(java.util.Locale.ROOT);
        if (os.contains("win")) return class_158.WINDOWS;
        if (os.contains("mac")) return class_158.OSX;
        // Solaris gives UNKNOWN here; Minecraft has a SOLARIS value for it.
        if (os.contains("linux") || os.contains("unix")) return class_158.LINUX;
        return class_158.UNKNOWN;
    }

    /**
     * Host: the static registry with id minecraft:{@code path} from Registries.REGISTRIES, created (empty) and
     * added there when the items stand-ins do not declare it.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> class_2378<T> staticRegistry(String path) {
        class_2960 id = class_2960.method_60656(path);
        class_2378<?> found = class_7923.REGISTRIES.method_10223(id);
        if (found != null) return (class_2378<T>) found;
        class_2378<T> created = new class_2370<>(class_5321.method_29180(id));
        class_7923.REGISTRIES.add(class_5321.method_29179(class_7923.REGISTRIES.method_30517(), id), created);
        return created;
    }

    public enum class_158 { // OperatingSystem
        LINUX, WINDOWS, OSX, UNKNOWN;

        public void method_670(String url) { OPENED.add(url); } // open
    }
}
