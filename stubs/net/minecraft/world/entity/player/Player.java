// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Level level;
    private final BlockPos feet;

    public Player(Level level, BlockPos feet) {
        this.level = level;
        this.feet = feet;
    }

    public Level level() {
        return level;
    }

    /**
     * Whole-block height only, unlike Minecraft, which gives the exact position.
     */
    public double getY() {
        return feet.y();
    }

    public BlockPos getOnPos() {
        return feet.relative(Direction.DOWN);
    }
}
