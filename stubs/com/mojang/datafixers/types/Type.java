/** Stand-in for Mojang DataFixerUpper Type (data-fixer type description; the mod only passes null). */
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
