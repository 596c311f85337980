// Stand-in for the Undergarden's CatalystItem.
package quek.undergarden.item;

import net.minecraft.world.item.Item;

public class CatalystItem extends Item {
}
