/*
 * Client-side Fabric entry point; its initializer body is empty, so client startup adds no
 * behaviour.
 */
package io.github.elvitec.dimensionblocker.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class DimensionBlockerFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
