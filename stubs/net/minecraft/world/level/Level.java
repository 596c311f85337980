// Stand-in for Minecraft's Level: blocks in a map, air elsewhere.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    public final Map<BlockPos, Block> blocks = new HashMap<>();

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return new BlockState(blocks.getOrDefault(pos, Blocks.AIR));
    }

    /**
     * Fixed here; Minecraft takes it from the dimension type.
     */
    public int getMinBuildHeight() {
        return -64;
    }
}
