// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block();
    public static final Block BEDROCK = new Block();
    public static final Block REINFORCED_DEEPSLATE = new Block();
    public static final Block END_PORTAL_FRAME = new Block();
}
