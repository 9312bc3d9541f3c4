/**
 * Stand-in for Cobblemon PokemonProperties: parses "species key=value ..." and builds Pokemon from it.
 * Keys: species, level/lvl/l, shiny/s, form, aspect(s) (comma-separated). A bare word is the species if
 * none is set yet, "shiny" sets shiny, any other bare word W means W=true. Other key=value pairs are kept
 * as custom properties, and those whose value is true/yes also add the key as an aspect (a form flag).
 */
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PokemonProperties {
    public static final Companion Companion = new Companion();

    private String originalString = "";
    private String species;
    private Integer level;
    private Boolean shiny;
    private String form;
    private final Set<String> aspects = new LinkedHashSet<>();
    private final Map<String, String> customProperties = new LinkedHashMap<>();

    public String getOriginalString() { return originalString; }

    public String getSpecies() { return species; }
    public void setSpecies(String species) { this.species = species; }

    public Integer getLevel() { return level; }
    public void setLevel(Integer level) { this.level = level; }

    public Boolean getShiny() { return shiny; }
    public void setShiny(Boolean shiny) { this.shiny = shiny; }

    public String getForm() { return form; }
    public void setForm(String form) { this.form = form; }

    public Set<String> getAspects() { return aspects; }

    public Map<String, String> getCustomProperties() { return customProperties; }

    /** A new Pokémon with these properties applied. */
    public Pokemon create() {
        Pokemon pokemon = new Pokemon();
        apply(pokemon);
        return pokemon;
    }

    /** Sets every property that is present on the Pokémon. */
    public void apply(Pokemon pokemon) {
        if (species != null) pokemon.setSpecies(new Species(species));
        if (level != null) pokemon.setLevel(level);
        if (shiny != null) pokemon.setShiny(shiny);
        if (form != null) pokemon.setForm(form);
        pokemon.getAspects().addAll(aspects);
        pokemon.getCustomProperties().putAll(customProperties);
    }

    private static boolean isTrue(String value) {
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes");
    }

    private void set(String key, String value) {
        switch (key) {
            case "species" -> species = value;
            case "level", "lvl", "l" -> {
                try {
                    level = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    customProperties.put(key, value);
                }
            }
            case "shiny", "s" -> shiny = isTrue(value);
            case "form" -> form = value;
            case "aspect", "aspects" -> {
                for (String a : value.split(",")) if (!a.isBlank()) aspects.add(a.trim());
            }
            default -> {
                customProperties.put(key, value);
                if (isTrue(value)) aspects.add(key);
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public PokemonProperties parse(String string) {
            return parse(string, " ", "=");
        }

        public PokemonProperties parse(String string, String delimiter, String assigner) {
            PokemonProperties props = new PokemonProperties();
            props.originalString = string;
            for (String token : string.split(java.util.regex.Pattern.quote(delimiter))) {
                token = token.trim();
                if (token.isEmpty()) continue;
                int at = token.indexOf(assigner);
                if (at > 0) {
                    props.set(token.substring(0, at).toLowerCase(Locale.ROOT), token.substring(at + assigner.length()));
                } else if (token.equalsIgnoreCase("shiny")) {
                    props.shiny = true;
                } else if (props.species == null) {
                    props.species = token;
                } else {
                    props.set(token.toLowerCase(Locale.ROOT), "true");
                }
            }
            return props;
        }
    }
}
