/** Stand-in for Minecraft 1.21.1 ItemStack (intermediary class_1799): an item, a count and its data components (damage, name, enchantments ...). */
package net.minecraft;

import java.util.*;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0); // EMPTY

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    private final class_9323 view = new class_9323() {
        @SuppressWarnings("unchecked") public <T> T method_57829(class_9331<? extends T> type) { return (T) components.get(type); }
        public Set<class_9331<?>> method_57831() { return Collections.unmodifiableSet(components.keySet()); }
        @Override public String toString() { return components.toString(); }
    };

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_6880<class_1792> entry) { this(entry.comp_349(), 1); }
    public class_1799(class_6880<class_1792> entry, int count) { this(entry.comp_349(), count); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        if (this.item != null) {
            class_9323 defaults = this.item.method_57347();
            for (class_9331<?> t : defaults.method_57831()) components.put(t, defaults.method_57829(t));
        }
    }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; } // isEmpty
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; } // getItem
    public class_6880<class_1792> method_41409() { return method_7909().method_40131(); } // getRegistryEntry
    public boolean method_31574(class_1792 other) { return method_7909() == other; } // isOf
    public boolean method_31573(class_6862<class_1792> tag) { return class_7923.field_41178.isInTag(tag, method_7909()); } // isIn
    public int method_7947() { return method_7960() ? 0 : count; } // getCount
    public void method_7939(int count) { this.count = count; } // setCount
    public void method_7933(int amount) { count += amount; } // increment
    public void method_7934(int amount) { count -= amount; } // decrement
    public int method_7914() { return method_58695(class_9334.field_50071, 1); } // getMaxCount
    public boolean method_7946() { return method_7914() > 1 && !(method_7963() && method_7986()); } // isStackable

    public class_1799 method_7972() { // copy
        if (method_7960()) return field_8037;
        class_1799 c = new class_1799(item, count);
        c.components.clear();
        c.components.putAll(components);
        return c;
    }
    public class_1799 method_46651(int newCount) { class_1799 c = method_7972(); if (!c.method_7960()) c.method_7939(newCount); return c; } // copyWithCount
    public class_1799 method_7971(int amount) { // split
        int n = Math.min(amount, method_7947());
        class_1799 c = method_46651(n);
        method_7934(n);
        return c;
    }

    // ---- components ----
    @Override public class_9323 method_57353() { return view; } // getComponents
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return value == null ? (T) components.remove(type) : (T) components.put(type, value); } // set
    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); } // remove
    /** applyComponentsFrom(map): sets every component of the map on this stack */
    public void method_57365(class_9323 map) { for (class_9331<?> t : map.method_57831()) components.put(t, map.method_57829(t)); }

    public int method_7936() { return method_58695(class_9334.field_50072, 0); } // getMaxDamage
    public int method_7919() { return class_3532.method_15340(method_58695(class_9334.field_49629, 0), 0, method_7936()); } // getDamage
    public void method_7974(int damage) { method_57379(class_9334.field_49629, class_3532.method_15340(damage, 0, method_7936())); } // setDamage
    /**
     * Unbreakable stacks still count as damageable in this stub, unlike the game, which also
     * requires the unbreakable component to be absent.
     */
    public boolean method_7963() { return method_57826(class_9334.field_50072) && method_57826(class_9334.field_49629); } // isDamageable
    public boolean method_7986() { return method_7963() && method_7919() > 0; } // isDamaged

    /** damage(amount, entity, slot): adds damage (not for creative players, not on a client world); at max damage one item of the stack breaks */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // A zero or negative amount changes nothing in this stub, unlike the game, where a
        // negative amount lowers the damage.
        if (!method_7963() || amount <= 0) return;
        if (entity instanceof class_1657 p && p.method_7337()) return;
        if (entity != null && entity.method_37908() != null && entity.method_37908().field_9236) return;
        // In this stub no enchantment lowers the amount, a null entity still takes damage, and
        // breaking sends no break event, unlike the game.
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) method_7934(1);
    }

    public class_9304 method_58657() { return method_58695(class_9334.field_49633, class_9304.field_49385); } // getEnchantments
    public boolean method_7942() { return !method_58657().method_57543(); } // hasEnchantments
    public void method_7978(class_6880<class_1887> enchantment, int level) { // addEnchantment
        class_9304.class_9305 b = new class_9304.class_9305(method_58657());
        b.method_57548(enchantment, level);
        method_57379(class_9334.field_49633, b.method_57549());
    }

    /** getName: the custom name, else the item's name */
    public class_2561 method_7964() { class_2561 n = method_57824(class_9334.field_49631); return n != null ? n : method_7909().method_7864(this); }

    // ---- forwarding to the item ----
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return method_7909().method_7836(world, user, hand); } // use
    /**
     * In this stub there is no adventure-mode placement check and no use stat, unlike the game,
     * which checks before the call and counts a stat-worthy result.
     */
    public class_1269 method_7981(class_1838 context) { return method_7909().method_7884(context); } // useOnBlock
    public class_1799 method_7910(class_1937 world, class_1309 user) { return method_7909().method_7861(this, world, user); } // finishUsing
    public void method_7930(class_1937 world, class_1309 user, int remainingUseTicks) { method_7909().method_7840(this, world, user, remainingUseTicks); } // onStoppedUsing
    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) { method_7909().method_7888(this, world, entity, slot, selected); } // inventoryTick
    /**
     * The item's result is dropped here, unlike the game, which returns it and counts a use stat
     * when it is true; postMine below also counts no stat.
     */
    public void method_7979(class_1309 target, class_1657 attacker) { method_7909().method_7873(this, target, attacker); } // postHit
    public void method_7952(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) { method_7909().method_7879(this, world, state, pos, miner); } // postMine
    public class_1839 method_7976() { return method_7909().method_7853(this); } // getUseAction
    public int method_7935(class_1309 user) { return method_7909().method_7881(this, user); } // getMaxUseTime

    // ---- equality ----
    public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); } // areItemsEqual
    public static boolean method_31577(class_1799 a, class_1799 b) { // areItemsAndComponentsEqual
        return a.method_7909() == b.method_7909() && (a.method_7960() && b.method_7960() || a.components.equals(b.components));
    }
    public static boolean method_7973(class_1799 a, class_1799 b) { return a == b || a.method_7947() == b.method_7947() && method_31577(a, b); } // areEqual

    // ---- NBT: {id, count, components: {changed component id: value, "!removed id": {}}} ----
    /** encode(registries, prefix): returns a copy of the prefix compound (or a new one) with this stack written into it; the prefix is left as it was */
    public class_2520 method_57376(class_7225.class_7874 registries, class_2520 prefix) {
        if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
        class_2487 nbt = prefix instanceof class_2487 c ? c.method_10553() : new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        class_2487 changes = new class_2487();
        class_9323 defaults = item.method_57347();
        Set<class_9331<?>> types = new LinkedHashSet<>(defaults.method_57831());
        types.addAll(components.keySet());
        for (class_9331<?> t : types) {
            class_2960 id = class_7923.field_49658.method_10221(t);
            Object v = components.get(t);
            if (id == null || Objects.equals(v, defaults.method_57829(t))) continue;
            if (v == null) { changes.method_10566("!" + id, new class_2487()); continue; }
            // Each value is wrapped in a compound keyed by its kind ("int", "text", "enum" ...),
            // unlike the game, where each component is written by its own codec; values of other
            // kinds are left out.
            class_2520 e = encodeValue(v);
            if (e != null) changes.method_10566(id.toString(), e);
        }
        if (!changes.method_33133()) nbt.method_10566("components", changes);
        return nbt;
    }
    public class_2520 method_57358(class_7225.class_7874 registries) { return method_57376(registries, new class_2487()); } // encode

    /** fromNbt(registries, nbt): empty when the id is missing or unknown */
    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 element) {
        if (!(element instanceof class_2487 nbt)) return Optional.empty();
        class_2960 id = class_2960.method_12829(nbt.method_10558("id"));
        if (id == null || !class_7923.field_41178.method_10250(id)) return Optional.empty();
        // Any stored count is taken as it is, unlike the game, which reads only 1 to 99 and
        // rejects a count above the item's maximum stack size.
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(id), nbt.method_10573("count", class_2520.NUMBER_TYPE) ? nbt.method_10550("count") : 1);
        class_2487 changes = nbt.method_10562("components");
        for (String key : changes.method_10541()) {
            boolean removed = key.startsWith("!");
            class_9331<?> t = class_7923.field_49658.method_10223(class_2960.method_12829(removed ? key.substring(1) : key));
            if (t == null) continue;
            if (removed) stack.components.remove(t);
            else {
                Object v = decodeValue(changes.method_10580(key), stack.item.method_57347().method_57829(t), registries);
                if (v != null) stack.components.put(t, v);
            }
        }
        return Optional.of(stack);
    }
    /** fromNbtOrEmpty(registries, nbt) */
    public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) {
        return nbt.method_10558("id").isEmpty() ? field_8037 : method_57360(registries, nbt).orElse(field_8037);
    }

    private static class_2520 encodeValue(Object v) {
        class_2487 c = new class_2487();
        if (v instanceof Integer i) c.method_10569("int", i);
        else if (v instanceof Boolean b) c.method_10556("bool", b);
        else if (v instanceof String s) c.method_10582("string", s);
        else if (v instanceof class_3542 e) c.method_10582("enum", e.method_15434());
        else if (v instanceof class_5250 t && t.getLiteral() != null) c.method_10582("text", t.getString());
        else if (v instanceof class_5250 t && t.getKey() != null && t.method_10855().isEmpty()) c.method_10582("translate", t.getKey());
        else if (v instanceof class_2561 t) c.method_10582("text", t.getString());
        else if (v instanceof class_2487 n) c.method_10566("nbt", n.method_10707());
        else if (v instanceof class_9304 ench) {
            class_2487 levels = new class_2487();
            for (class_6880<class_1887> e : ench.method_57534())
                e.method_40230().ifPresent(k -> levels.method_10569(k.method_29177().toString(), ench.method_57536(e)));
            c.method_10566("enchantments", levels);
        } else return null;
        return c;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object decodeValue(class_2520 element, Object defaultValue, class_7225.class_7874 registries) {
        if (!(element instanceof class_2487 c)) return null;
        if (c.method_10545("int")) return c.method_10550("int");
        if (c.method_10545("bool")) return c.method_10577("bool");
        if (c.method_10545("string")) return c.method_10558("string");
        if (c.method_10545("text")) return class_2561.method_43470(c.method_10558("text"));
        if (c.method_10545("translate")) return class_2561.method_43471(c.method_10558("translate"));
        if (c.method_10545("nbt")) return c.method_10562("nbt").method_10707();
        if (c.method_10545("enum") && defaultValue instanceof Enum<?> e)
            for (Object k : e.getDeclaringClass().getEnumConstants()) if (((class_3542) k).method_15434().equals(c.method_10558("enum"))) return k;
        if (c.method_10545("enchantments") && registries != null) {
            class_9304.class_9305 b = new class_9304.class_9305(class_9304.field_49385);
            class_2487 levels = c.method_10562("enchantments");
            class_7225.class_7226<class_1887> lookup = registries.method_46762(class_7924.field_41265);
            for (String k : levels.method_10541())
                lookup.method_46746(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(k))).ifPresent(e -> b.method_57547(e, levels.method_10550(k)));
            return b.method_57549();
        }
        return null;
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
