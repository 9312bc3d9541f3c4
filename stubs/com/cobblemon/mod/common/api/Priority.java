/** Stand-in for Cobblemon Priority: order in which observable subscribers are called (HIGHEST first). */
package com.cobblemon.mod.common.api;

public enum Priority {
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST
}
