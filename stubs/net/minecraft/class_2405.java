/** Stand-in for Minecraft 1.21.1 DataProvider (intermediary class_2405): a data generator the datagen run calls. */
package net.minecraft;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
    /** Generates and writes this provider's files (real: run(DataWriter)). */
    CompletableFuture<?> run();

    String getName();

    /** Writes the JSON, pretty-printed, creating parent directories. */
    static void writeToPath(JsonElement json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            // Keys keep insertion order; the real writer sorts them.
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
