// Stand-in for Minecraft's PortalShape; it places no blocks.
package net.minecraft.world.level.portal;

public class PortalShape {
    public void createPortalBlocks() {
    }
}
