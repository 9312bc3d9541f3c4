/** Stand-in for Minecraft 1.21.1 StructureTemplateManager (intermediary class_3485): templates by id. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_3485 {
    private final Map<class_2960, class_3499> templates = new HashMap<>();

    /**
     * Map only; Minecraft also loads templates from resources.
     */
    public Optional<class_3499> method_15094(class_2960 id) { // getTemplate
        return Optional.ofNullable(templates.get(id));
    }

    /** The template stored under {@code id}, or a new empty one stored under it. */
    public class_3499 getTemplateOrBlank(class_2960 id) {
        return templates.computeIfAbsent(id, k -> new class_3499());
    }

    /** Host-facing: stores {@code template} under {@code id}, replacing any earlier one. */
    public void putTemplate(class_2960 id, class_3499 template) {
        templates.put(id, template);
    }
}
