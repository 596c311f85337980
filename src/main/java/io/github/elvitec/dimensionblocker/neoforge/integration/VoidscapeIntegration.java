package io.github.elvitec.dimensionblocker.neoforge.integration;

import io.github.elvitec.dimensionblocker.DimensionBlocker;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import tamaized.voidscape.item.VoidPortalActivatorItem;

/**
 * Cancels right-clicking blocks with a Voidscape portal activator, and cancels
 * player travel into a {@code voidscape} dimension while standing on bedrock near
 * the bottom of the world.
 */
public final class VoidscapeIntegration {
    public static void register() {
        NeoForge.EVENT_BUS.addListener(VoidscapeIntegration::onRightClickBlock);
        NeoForge.EVENT_BUS.addListener(VoidscapeIntegration::onDimensionTravel);
    }

    private static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!DimensionBlocker.CONFIG.disableVoidscapePortalLighting) {
            return;
        }
        // Also matches any subclass of the activator item.
        if (event.getItemStack().getItem() instanceof VoidPortalActivatorItem) {
            event.setCanceled(true);
        }
    }

    /**
     * Only players are checked; other entities travel normally.
     */
    private static void onDimensionTravel(EntityTravelToDimensionEvent event) {
        if (!DimensionBlocker.CONFIG.disableVoidscapeBedrockTeleportation) {
            return;
        }
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        // Matches every dimension in the voidscape namespace, not a single dimension.
        if (!event.getDimension().location().getNamespace().equals("voidscape")) {
            return;
        }

        // Only within 15 blocks of the world floor while standing on bedrock.
        if (player.getY() <= player.level().getMinBuildHeight() + 15
                && player.level().getBlockState(player.getOnPos()).is(Blocks.BEDROCK)) {
            event.setCanceled(true);
        }
    }
}
