/** Stand-in for Minecraft 1.21.1 ModelPartData (intermediary class_5610): a part definition with named children. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    public final List<class_630.Cuboid> cuboids;
    public final class_5603 transform;
    public final Map<String, class_5610> children = new LinkedHashMap<>();

    public class_5610(List<class_630.Cuboid> cuboids, class_5603 transform) { this.cuboids = List.copyOf(cuboids); this.transform = transform; }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) { // addChild
        class_5610 child = new class_5610(builder.cuboids, transform);
        // Replacing a child drops its children here; Minecraft carries them over.
        children.put(name, child);
        return child;
    }

    /** Host: builds the part tree (texture size is kept by TexturedModelData). */
    public class_630 createPart() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, data) -> parts.put(name, data.createPart()));
        class_630 part = new class_630(cuboids, parts);
        part.setTransform(transform);
        return part;
    }
}
