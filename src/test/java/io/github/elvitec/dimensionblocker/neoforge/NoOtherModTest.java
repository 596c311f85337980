/*
 * Checks that the NeoForge integrations stay idle when none of their mods is listed as loaded, and
 * calls the nether portal mixin handler directly with the flag on and off.
 */
package io.github.elvitec.dimensionblocker.neoforge;

import static io.github.elvitec.dimensionblocker.DimensionBlocker.CONFIG;
import static io.github.elvitec.dimensionblocker.neoforge.DimensionBlockerNeoForgeTest.startAndTryIntegrations;
import static org.junit.jupiter.api.Assertions.*;

import io.github.elvitec.dimensionblocker.mixin.PortalShapeMixin;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Runs in a JVM of its own, where no integration was registered before. */
final class NoOtherModTest {
    @Test
    void noIntegrationActsWithoutItsMod() {
        // Every flag is on, so only the empty ModList can keep them idle.
        assertEquals(List.of(false, false, false, false, false), startAndTryIntegrations(true));
    }

    /** Calls the handler as the woven head of createPortalBlocks does. */
    @Test
    void netherPortalLightingIsCancelledWithTheFlagOn() throws Exception {
        Method handler = PortalShapeMixin.class.getDeclaredMethod("dimensionBlocker$disableNetherPortalLighting", CallbackInfo.class);
        handler.setAccessible(true);
        for (boolean flag : new boolean[] {true, false}) {
            CONFIG.disableNetherPortalLighting = flag;
            // The callback must be cancellable, or Mixin's cancel would throw instead of marking
            // it cancelled.
            CallbackInfo ci = new CallbackInfo("createPortalBlocks", true);
            handler.invoke(new PortalShapeMixin() { }, ci);
            assertEquals(flag, ci.isCancelled());
        }
    }
}
