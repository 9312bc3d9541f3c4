/*
 * Holds the pedestal key item ids as public static strings, which loadConfig fills in by
 * reflection from a JSON file in the config folder. When that file exists, each field whose name
 * is a key takes that key's string value. When it does not, the current values are written out as
 * a pretty-printed file. Any failure is logged and never thrown.
 */
package github.jorgaomc.config;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import github.jorgaomc.LegendaryMonuments;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Key items of the configurable pedestals, as item ids (or the shortcut names the pedestals
 * know). loadConfig reads config/legendarymonuments_pedestals.json, keyed by field name; a key
 * the file lacks keeps its default, and a missing file is written with the defaults.
 */
public class PedestalConfig {

    public static String LUGIA_PEDESTAL_ITEM = "vortex_stone";
    public static String HEATRAN_PEDESTAL_ITEM = "magma_stone";
    public static String HOOPA_PEDESTAL_FIRST_ITEM = "temple_key";
    public static String HOOPA_PEDESTAL_SECOND_ITEM = "prison_bottle";
    public static String ZACIAN_PEDESTAL_FIRST_ITEM = "minecraft:totem_of_undying";
    public static String ZACIAN_PEDESTAL_SECOND_ITEM = "rusted_sword";
    public static String ZAMAZENTA_PEDESTAL_FIRST_ITEM = "minecraft:totem_of_undying";
    public static String ZAMAZENTA_PEDESTAL_SECOND_ITEM = "rusted_shield";

    public static void loadConfig() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("legendarymonuments_pedestals.json");
        try {
            // getFields returns only public fields, and each becomes a config key, so any public
            // field added here must be a static String or the set and cast below fail.
            Field[] fields = PedestalConfig.class.getFields();
            if (Files.exists(file)) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                for (Field field : fields) {
                    if (json.has(field.getName())) {
                        // getAsString throws on an object or array value; the catch then stops the
                        // loop, so fields earlier in the loop keep their file values and later
                        // ones keep their defaults.
                        field.set(null, json.get(field.getName()).getAsString());
                    }
                }
                // An existing file is never rewritten, so a key it lacks is not added to it.
                return;
            }
            JsonObject out = new JsonObject();
            for (Field field : fields) {
                out.addProperty(field.getName(), (String) field.get(null));
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(out));
        } catch (Exception e) {
            // Loading never fails startup; on any error the fields keep whatever values they hold
            // at that point.
            LegendaryMonuments.LOGGER.error("Could not load the pedestal config {}", file, e);
        }
    }
}
