// Stand-in for FML's ModList: the host fills in the loaded mods.
package net.neoforged.fml;

import java.util.HashSet;
import java.util.Set;

public record ModList(Set<String> loaded) {
    private static final ModList INSTANCE = new ModList(new HashSet<>());

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
