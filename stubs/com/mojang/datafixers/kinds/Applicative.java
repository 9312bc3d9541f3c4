/** Stand-in for Mojang DataFixerUpper Applicative: combines several App values into one. */
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

/**
 * Only apN here, which DataFixerUpper lacks; its Applicative has point and ap instead.
 */
public interface Applicative<F extends K1, Mu> {
    /** Combines the parts; the function receives the parts' values in order. */
    <R> App<F, R> apN(List<? extends App<F, ?>> parts, Function<Object[], R> function);
}
