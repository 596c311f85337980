/*
 * Called during pack discovery to add a data pack bundled in this mod's resources under
 * resourcepacks/disable_eternal_starlight_portal_arenas. The pack gets a fixed title, a built-in
 * source, the always-active flag and the top position in the pack order.
 */
package io.github.elvitec.dimensionblocker.neoforge.integration;

import cn.leolezury.eternalstarlight.common.util.ESTags;

import io.github.elvitec.dimensionblocker.DimensionBlocker;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.neoforge.event.AddPackFindersEvent;

/**
 * Registers a built-in server data pack that disables Eternal Starlight's portal arenas.
 */
public final class EternalStarlightIntegration {
    public static void addDisablePack(AddPackFindersEvent event) {
        // Touches the portal ruin biome tags; the results are unused.
        ESTags.Biomes.HAS_PORTAL_RUINS_COMMON.location();
        ESTags.Biomes.HAS_PORTAL_RUINS_FOREST.location();
        ESTags.Biomes.HAS_PORTAL_RUINS_DESERT.location();
        ESTags.Biomes.HAS_PORTAL_RUINS_JUNGLE.location();
        ESTags.Biomes.HAS_PORTAL_RUINS_COLD.location();
        // With the pack at TOP, files in it override same-named files from packs below it.
        event.addPackFinders(
                ResourceLocation.fromNamespaceAndPath(DimensionBlocker.MOD_ID, "resourcepacks/disable_eternal_starlight_portal_arenas"),
                PackType.SERVER_DATA,
                Component.literal("Dimension Blocker: Disable Eternal Starlight Portal Arenas"),
                PackSource.BUILT_IN,
                true,
                Pack.Position.TOP
        );
    }
}
