/*
 * register attaches one static right-click listener to the game bus. The listener returns early
 * unless the flag is set and the held stack is the Heart of the Deep, and only then asks
 * touchesFrame to inspect the clicked position.
 */
package io.github.elvitec.dimensionblocker.neoforge.integration;

import com.kyanite.deeperdarker.content.DDItems;

import io.github.elvitec.dimensionblocker.DimensionBlocker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Cancels using the Heart of the Deep on or next to Reinforced Deepslate, the
 * Deeper and Darker portal frame.
 */
public final class DeeperDarkerIntegration {
    public static void register() {
        NeoForge.EVENT_BUS.addListener(DeeperDarkerIntegration::onRightClickBlock);
    }

    private static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!DimensionBlocker.CONFIG.disableDeeperDarkerPortalLighting) {
            return;
        }
        if (!event.getItemStack().is(DDItems.HEART_OF_THE_DEEP)) {
            return;
        }
        if (touchesFrame(event.getLevel(), event.getPos())) {
            event.setCanceled(true);
        }
    }

    /**
     * Checks the clicked block first, then each of its six neighbours in Direction order, and
     * returns on the first match. For example, clicking a frame block passes the first test, while
     * clicking stone beside a frame block is caught in the loop.
     */
    private static boolean touchesFrame(LevelAccessor level, BlockPos pos) {
        if (level.getBlockState(pos).is(Blocks.REINFORCED_DEEPSLATE)) {
            return true;
        }
        for (Direction direction : Direction.values()) {
            if (level.getBlockState(pos.relative(direction)).is(Blocks.REINFORCED_DEEPSLATE)) {
                return true;
            }
        }
        return false;
    }
}
