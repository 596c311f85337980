// Stand-in for Architectury's Platform: the game runs in the working directory.
package dev.architectury.platform;

import java.nio.file.Path;

public final class Platform {
    public static Path getConfigFolder() {
        return Path.of("config");
    }
}
