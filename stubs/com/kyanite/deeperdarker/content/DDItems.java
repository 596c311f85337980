// Stand-in for Deeper and Darker's DDItems.
package com.kyanite.deeperdarker.content;

import net.minecraft.world.item.Item;

public final class DDItems {
    public static final Item HEART_OF_THE_DEEP = new Item();
}
