/*
 * Holds the mod id and the config shared by every handler; the config is loaded once, when this
 * class is first initialized.
 */
package io.github.elvitec.dimensionblocker;

import io.github.elvitec.dimensionblocker.config.DimensionBlockerConfig;

public final class DimensionBlocker {
    public static final String MOD_ID = "dimension_blocker";
    public static final DimensionBlockerConfig CONFIG = DimensionBlockerConfig.load();

    /**
     * Has an empty body; calling it forces class initialization, which runs the CONFIG load above.
     */
    public static void init() {
    }
}
