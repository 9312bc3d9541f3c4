/** Stand-in for Minecraft 1.21.1 resource.featuretoggle.FeatureSet (intermediary class_7699). */
package net.minecraft;

public class class_7699 {
    public static class_7699 method_45397() { return null; } // empty
}
