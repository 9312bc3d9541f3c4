/** Stand-in for Minecraft 1.21.1 MutableText (intermediary class_5250): literal or translatable content, formatting, colour and appended siblings. */
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final String fallback;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final EnumSet<class_124> formatting = EnumSet.noneOf(class_124.class);
    private Integer color;

    private class_5250(String literal, String key, String fallback, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.fallback = fallback;
        this.args = args;
    }

    static class_5250 literal(String text) { return new class_5250(text, null, null, new Object[0]); }
    static class_5250 translatable(String key, String fallback, Object[] args) { return new class_5250(null, key, fallback, args == null ? new Object[0] : args); }

    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; } // append
    public class_5250 method_27693(String text) { return method_10852(class_2561.method_43470(text)); } // append(String)

    /** formatted(Formatting): a colour formatting replaces the colour; others are added */
    public class_5250 method_27692(class_124 f) {
        if (f == class_124.field_1070) { formatting.clear(); color = null; }
        else if (f.method_543()) { formatting.removeIf(class_124::method_543); formatting.add(f); color = f.method_532(); }
        else formatting.add(f);
        return this;
    }
    public class_5250 method_27695(class_124... fs) { for (class_124 f : fs) method_27692(f); return this; } // formatted(Formatting...)
    public class_5250 method_54663(int rgb) { formatting.removeIf(class_124::method_543); color = rgb & 0xFFFFFF; return this; } // withColor

    @Override public List<class_2561> method_10855() { return siblings; }
    @Override public class_5250 method_27662() {
        class_5250 t = new class_5250(literal, key, fallback, args.clone());
        t.formatting.addAll(formatting);
        t.color = color;
        return t;
    }

    /** Host: the literal text, or null when translatable. */
    public String getLiteral() { return literal; }
    /** Host: the translation key, or null when literal. */
    public String getKey() { return key; }
    public Object[] getArgs() { return args.clone(); }
    public Set<class_124> getFormatting() { return Collections.unmodifiableSet(formatting); }
    /** Host: the RGB colour set by a colour formatting or withColor, or null. */
    public Integer getColor() { return color; }

    private String ownString() {
        if (literal != null) return literal;
        // Translatable text reads as its key with the args in brackets; Minecraft's getString
        // instead looks the key up in the language and uses the fallback or the key only when no
        // translation exists.
        if (args.length == 0) return key;
        StringJoiner j = new StringJoiner(", ", key + "[", "]");
        for (Object a : args) j.add(a instanceof class_5348 s ? s.getString() : String.valueOf(a));
        return j.toString();
    }

    @Override public String getString() {
        StringBuilder b = new StringBuilder(ownString());
        for (class_2561 s : siblings) b.append(s.getString());
        return b.toString();
    }

    @Override public boolean equals(Object o) {
        // Equality ignores the fallback, unlike Minecraft, whose translatable content compares it.
        return this == o || o instanceof class_5250 t && Objects.equals(literal, t.literal) && Objects.equals(key, t.key)
                && Arrays.equals(args, t.args) && siblings.equals(t.siblings) && formatting.equals(t.formatting) && Objects.equals(color, t.color);
    }
    @Override public int hashCode() { return Objects.hash(literal, key, Arrays.hashCode(args), siblings, formatting, color); }
    @Override public String toString() { return getString(); }
}
