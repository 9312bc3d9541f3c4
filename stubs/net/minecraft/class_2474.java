/** Stand-in for Minecraft 1.21.1 data.server.tag.TagProvider (intermediary class_2474). */
package net.minecraft;

public abstract class class_2474<T> {
    public void method_10514(class_7225.class_7874 p0) {  } // configure
}
