/*
 * Serves as the NeoForge entry point. The constructor triggers the config load, then registers
 * game-bus listeners that cancel travel into blocked dimensions and Eye of Ender use on End portal
 * frames. Each optional integration is wired only when its mod is loaded, so the integration
 * classes, which import that mod's types, are touched only when the mod is present. Eternal
 * Starlight's pack is added through the mod bus during pack discovery.
 */
package io.github.elvitec.dimensionblocker.neoforge;

import io.github.elvitec.dimensionblocker.DimensionBlocker;
import io.github.elvitec.dimensionblocker.neoforge.integration.DeeperDarkerIntegration;
import io.github.elvitec.dimensionblocker.neoforge.integration.EternalStarlightIntegration;
import io.github.elvitec.dimensionblocker.neoforge.integration.UndergardenIntegration;
import io.github.elvitec.dimensionblocker.neoforge.integration.VoidscapeIntegration;

import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@Mod(DimensionBlocker.MOD_ID)
public final class DimensionBlockerNeoForge {
    public DimensionBlockerNeoForge(IEventBus modBus) {
        // Runs before any listener is registered, so CONFIG is loaded before a handler can read
        // it.
        DimensionBlocker.init();
        NeoForge.EVENT_BUS.addListener(this::onTravelToDimension);
        NeoForge.EVENT_BUS.addListener(this::onRightClickBlock);
        if (ModList.get().isLoaded("eternal_starlight")) {
            // AddPackFindersEvent is posted on the mod bus, not NeoForge.EVENT_BUS, so it is
            // registered on modBus.
            modBus.addListener(this::onAddPackFinders);
        }
        if (ModList.get().isLoaded("undergarden")) {
            UndergardenIntegration.register();
        }
        if (ModList.get().isLoaded("deeperdarker")) {
            DeeperDarkerIntegration.register();
        }
        if (ModList.get().isLoaded("voidscape")) {
            VoidscapeIntegration.register();
        }
    }

    private void onAddPackFinders(AddPackFindersEvent event) {
        // Pack finders are asked for client resources and server data separately; only server data
        // gets the pack, and only when the flag is set.
        if (event.getPackType() == PackType.SERVER_DATA && DimensionBlocker.CONFIG.disableEternalStarlightPortalArenas) {
            EternalStarlightIntegration.addDisablePack(event);
        }
    }

    /**
     * Cancels travel into a dimension listed in blockedDimensions, for every entity.
     */
    private void onTravelToDimension(EntityTravelToDimensionEvent event) {
        // The check uses the destination key's location, for example minecraft:the_nether.
        // Cancelling stops the move for players and other entities alike.
        if (DimensionBlocker.CONFIG.isBlocked(event.getDimension().location())) {
            event.setCanceled(true);
        }
    }

    /**
     * Cancels an Eye of Ender used on an End portal frame, so no portal opens.
     */
    private void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // All three conditions must hold, so other items used on frames, and eyes used on any
        // other block, go ahead.
        if (DimensionBlocker.CONFIG.disableEndPortalActivation
                && event.getItemStack().is(Items.ENDER_EYE)
                && event.getLevel().getBlockState(event.getPos()).is(Blocks.END_PORTAL_FRAME)) {
            event.setCanceled(true);
        }
    }
}
