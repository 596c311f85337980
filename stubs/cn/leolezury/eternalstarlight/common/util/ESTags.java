// Stand-in for Eternal Starlight's ESTags.
package cn.leolezury.eternalstarlight.common.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class ESTags {
    public static final class Biomes {
        public static final TagKey<Object> HAS_PORTAL_RUINS_COMMON = tag("common");
        public static final TagKey<Object> HAS_PORTAL_RUINS_FOREST = tag("forest");
        public static final TagKey<Object> HAS_PORTAL_RUINS_DESERT = tag("desert");
        public static final TagKey<Object> HAS_PORTAL_RUINS_JUNGLE = tag("jungle");
        public static final TagKey<Object> HAS_PORTAL_RUINS_COLD = tag("cold");

        private static TagKey<Object> tag(String kind) {
            // This key holds only a location; Minecraft's TagKey also names its registry.
            return new TagKey<>(ResourceLocation.fromNamespaceAndPath("eternal_starlight", "has_portal_ruins_" + kind));
        }
    }
}
