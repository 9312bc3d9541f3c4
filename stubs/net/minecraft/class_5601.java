/** Stand-in for Minecraft 1.21.1 client.render.entity.model.EntityModelLayer (intermediary class_5601). */
package net.minecraft;

public class class_5601 {
}
