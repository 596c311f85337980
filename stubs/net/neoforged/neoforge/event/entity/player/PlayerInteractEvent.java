// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends Event {
    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final ItemStack itemStack;
        private final Level level;
        private final BlockPos pos;

        /**
         * No player, hand or hit result here; NeoForge takes the stack from the player's hand.
         */
        public RightClickBlock(ItemStack itemStack, Level level, BlockPos pos) {
            this.itemStack = itemStack;
            this.level = level;
            this.pos = pos;
        }

        public ItemStack getItemStack() {
            return itemStack;
        }

        public Level getLevel() {
            return level;
        }

        public BlockPos getPos() {
            return pos;
        }
    }
}
