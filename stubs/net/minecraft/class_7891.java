/** Stand-in for Minecraft 1.21.1 Registerable (intermediary class_7891): the registration context handed to data bootstraps. */
package net.minecraft;

public interface class_7891<T> {
    class_6880.class_6883<T> method_46838(class_5321<T> key, T value); // register
    <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryRef); // getRegistryLookup

    /** Host: a context that registers into (and looks up from) the given manager's registries. */
    static <T> class_7891<T> of(class_5455 registries) {
        return new class_7891<T>() {
            @Override public class_6880.class_6883<T> method_46838(class_5321<T> key, T value) {
                return registries.<T>method_30530(class_5321.<T>method_29180(key.method_41185())).add(key, value);
            }
            @SuppressWarnings("unchecked")
            @Override public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryRef) {
                return (class_7871<S>) registries.method_46762(registryRef);
            }
        };
    }
}
