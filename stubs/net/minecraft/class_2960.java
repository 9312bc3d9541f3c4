/** Stand-in for Minecraft 1.21.1 Identifier (intermediary class_2960): a namespace:path pair. */
package net.minecraft;

public final class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        if (!valid(namespace, false) || !valid(path, true))
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    private static boolean valid(String s, boolean slash) {
        if (s == null) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '.' || c == '-' || slash && c == '/')) return false;
        }
        return true;
    }

    /** of(namespace, path) */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    /** of("ns:path"); a missing namespace means "minecraft" */
    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return i < 0 ? new class_2960("minecraft", id) : new class_2960(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    /** ofVanilla(path) */
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }

    /** tryParse: null when the text is not a valid identifier */
    public static class_2960 method_12829(String id) {
        try { return id == null ? null : method_60654(id); } catch (IllegalArgumentException e) { return null; }
    }

    /** tryParse(namespace, path) */
    public static class_2960 method_43902(String namespace, String path) {
        return valid(namespace, false) && valid(path, true) ? new class_2960(namespace, path) : null;
    }

    public String method_12836() { return namespace; } // getNamespace
    public String method_12832() { return path; } // getPath
    public class_2960 method_45136(String newPath) { return new class_2960(namespace, newPath); } // withPath
    public class_2960 method_48331(String prefix) { return new class_2960(namespace, prefix + path); } // withPrefixedPath
    public class_2960 method_45138(String suffix) { return new class_2960(namespace, path + suffix); } // withSuffixedPath
    /** toTranslationKey(prefix): "prefix.namespace.path" with '/' turned into '.' */
    public String method_42093(String prefix) { return prefix + "." + namespace + "." + path.replace('/', '.'); }

    @Override public boolean equals(Object o) {
        return this == o || o instanceof class_2960 id && namespace.equals(id.namespace) && path.equals(id.path);
    }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public int compareTo(class_2960 o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
