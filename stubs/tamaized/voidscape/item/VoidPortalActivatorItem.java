// Stand-in for Voidscape's VoidPortalActivatorItem.
package tamaized.voidscape.item;

import net.minecraft.world.item.Item;

public class VoidPortalActivatorItem extends Item {
}
