/*
 * Reads the mod's settings from dimension_blocker.json in the platform config folder with Gson,
 * then writes them straight back, which creates the file and fills in any fields it lacked. A
 * failed read or an empty file leaves the defaults: an empty blocked list and every flag false.
 * Handlers elsewhere read the public fields directly, and isBlocked matches a dimension id against
 * the listed strings.
 */
package io.github.elvitec.dimensionblocker.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public final class DimensionBlockerConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Each entry is a dimension id string such as "minecraft:the_nether"; an entry that fails to
     * parse never matches.
     */
    public List<String> blockedDimensions = new ArrayList<>();
    public boolean disableNetherPortalLighting;
    public boolean disableEndPortalActivation;
    public boolean disableEternalStarlightPortalArenas;
    public boolean disableUndergardenPortalLighting;
    public boolean disableDeeperDarkerPortalLighting;
    public boolean disableVoidscapePortalLighting;
    public boolean disableVoidscapeBedrockTeleportation;

    public static DimensionBlockerConfig load() {
        Path path = Platform.getConfigFolder().resolve("dimension_blocker.json");
        DimensionBlockerConfig config = new DimensionBlockerConfig();
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                // Gson returns null for an empty file, and the check below then keeps the
                // defaults.
                DimensionBlockerConfig loaded = GSON.fromJson(reader, DimensionBlockerConfig.class);
                if (loaded != null) {
                    config = loaded;
                }
            } catch (IOException | JsonParseException ignored) {
                // Fall back to in-memory defaults if the config cannot be read.
            }
        }

        // Runs whether or not a file was read, so the file on disk is rewritten pretty-printed
        // with the values now in use.
        config.save(path);
        return config;
    }

    public boolean isBlocked(ResourceLocation dimension) {
        // Parses the strings again on every call. For example, "minecraft:the_end" matches the
        // End's id, and so does "the_end", because tryParse gives a bare path the minecraft
        // namespace.
        return blockedDimensions.stream()
                .map(ResourceLocation::tryParse)
                .anyMatch(dimension::equals);
    }

    private void save(Path path) {
        try {
            // Creates the config folder first so that opening the writer does not fail on a
            // missing parent.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException ignored) {
            // Failing to write the config is not fatal.
        }
    }
}
