/*
 * Checks that the mod's JSON config at config/dimension_blocker.json is written with defaults on
 * the first start. It also checks that load copes with an empty or broken file, and that it keeps
 * the keys it finds while defaulting the rest. Both tests use the same file on disk and the shared
 * DimensionBlocker.CONFIG.
 */
package io.github.elvitec.dimensionblocker.config;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import io.github.elvitec.dimensionblocker.DimensionBlocker;
import io.github.elvitec.dimensionblocker.fabric.DimensionBlockerFabric;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

final class DimensionBlockerConfigTest {
    private static final Path FILE = Path.of("config", "dimension_blocker.json");

    /** Nothing else in this JVM touches DimensionBlocker, so this start loads the config. */
    @Test
    void fabricStartLoadsTheDefaultsWhenThereIsNoFile() throws IOException {
        Files.deleteIfExists(FILE);
        new DimensionBlockerFabric().onInitialize();
        assertTrue(Files.exists(FILE));
        assertTrue(DimensionBlocker.CONFIG.blockedDimensions.isEmpty());
    }

    @Test
    void loadKeepsGivenKeysAndDefaultsTheRest() throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "");
        assertFalse(DimensionBlockerConfig.load().disableNetherPortalLighting);
        Files.writeString(FILE, "{");
        assertDoesNotThrow(DimensionBlockerConfig::load);
        Files.writeString(FILE, "{\"disableEndPortalActivation\": true}");
        DimensionBlockerConfig config = DimensionBlockerConfig.load();
        assertTrue(config.disableEndPortalActivation);
        assertFalse(config.disableVoidscapeBedrockTeleportation);
        // Load writes the whole config back, so the file then holds one key per public field, not
        // only the one key written above.
        assertEquals(DimensionBlockerConfig.class.getFields().length, JsonParser.parseString(Files.readString(FILE)).getAsJsonObject().size());
    }
}
