/** Stand-in for Trinkets TrinketItem: an item that is a Trinket with the default behaviour. */
package dev.emi.trinkets.api;

import net.minecraft.class_1792;

public class TrinketItem extends class_1792 implements Trinket {
    public TrinketItem(class_1792.class_1793 settings) {
        // Unlike Trinkets, does not register itself as a trinket.
        super(settings);
    }
}
