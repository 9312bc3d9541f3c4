/** Stand-in for Minecraft 1.21.1 EntityView (intermediary class_1924). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
    /** Entities other than {@code except} whose box intersects {@code box} and that pass the predicate. */
    List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate); // getOtherEntities
    <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate); // getEntitiesByType
    List<? extends class_1657> method_18456(); // getPlayers

    /**
     * Keeps spectators, unlike Minecraft's, which leaves them out.
     */
    default List<class_1297> method_8335(class_1297 except, class_238 box) { return method_8333(except, box, e -> true); } // getOtherEntities

    default <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) { // getEntitiesByClass
        List<T> out = new ArrayList<>();
        for (class_1297 e : method_8333(null, box, type::isInstance)) {
            T t = type.cast(e);
            if (predicate.test(t)) out.add(t);
        }
        return out;
    }
}
