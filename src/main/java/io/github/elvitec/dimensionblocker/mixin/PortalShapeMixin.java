/*
 * Injects at the start of the vanilla PortalShape method that places portal blocks and, when the
 * config flag is set, cancels it. The frame is left as it is and no portal appears inside it.
 */
package io.github.elvitec.dimensionblocker.mixin;

import io.github.elvitec.dimensionblocker.DimensionBlocker;

import net.minecraft.world.level.portal.PortalShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cancels Nether portal block creation when Nether portal lighting is disabled.
 */
@Mixin(PortalShape.class)
public abstract class PortalShapeMixin {

    @Inject(method = "createPortalBlocks", at = @At("HEAD"), cancellable = true)
    private void dimensionBlocker$disableNetherPortalLighting(CallbackInfo ci) {
        // The flag is read on every call, so the value loaded at startup decides each attempt.
        if (DimensionBlocker.CONFIG.disableNetherPortalLighting) {
            ci.cancel();
        }
    }
}
