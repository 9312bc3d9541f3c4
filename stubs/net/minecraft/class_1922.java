/** Stand-in for Minecraft 1.21.1 BlockView (intermediary class_1922): read access to block states and block entities. */
package net.minecraft;

import java.util.Optional;

public interface class_1922 extends class_5539 {
    class_2586 method_8321(class_2338 pos); // getBlockEntity
    class_2680 method_8320(class_2338 pos); // getBlockState

    default int method_8317(class_2338 pos) { return method_8320(pos).method_26213(); } // getLuminance
    @SuppressWarnings("unchecked")
    default <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type) { // getBlockEntity
        class_2586 be = method_8321(pos);
        return be != null && be.method_11017() == type ? Optional.of((T) be) : Optional.empty();
    }
}
