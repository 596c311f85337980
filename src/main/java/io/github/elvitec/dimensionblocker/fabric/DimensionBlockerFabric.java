/*
 * Hooks the mod into Fabric's loader, which calls onInitialize at startup, forwarding to the
 * shared DimensionBlocker.init().
 */
package io.github.elvitec.dimensionblocker.fabric;

import io.github.elvitec.dimensionblocker.DimensionBlocker;

import net.fabricmc.api.ModInitializer;

public final class DimensionBlockerFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        DimensionBlocker.init();
    }
}
