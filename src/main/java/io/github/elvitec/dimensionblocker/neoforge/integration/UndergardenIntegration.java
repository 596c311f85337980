/*
 * register attaches a game-bus listener that, while the Undergarden flag is set, cancels any
 * right-click on a block made with a CatalystItem, whatever the block is.
 */
package io.github.elvitec.dimensionblocker.neoforge.integration;

import io.github.elvitec.dimensionblocker.DimensionBlocker;

import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import quek.undergarden.item.CatalystItem;

/**
 * Cancels right-clicking blocks with the Undergarden Catalyst item.
 */
public final class UndergardenIntegration {
    public static void register() {
        NeoForge.EVENT_BUS.addListener(UndergardenIntegration::onRightClickBlock);
    }

    private static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!DimensionBlocker.CONFIG.disableUndergardenPortalLighting) {
            return;
        }
        // instanceof also matches subclasses, so items extending CatalystItem are cancelled too.
        if (event.getItemStack().getItem() instanceof CatalystItem) {
            event.setCanceled(true);
        }
    }
}
