/** Stand-in for Trinkets SlotReference: a slot index in a trinket inventory. */
package dev.emi.trinkets.api;

public record SlotReference(TrinketInventory inventory, int index) {
}
