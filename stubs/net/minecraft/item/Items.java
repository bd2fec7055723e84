// Stand-in for Minecraft's Items: air and the iron ingot, and the iron block's item.
package net.minecraft.item;

import net.minecraft.block.Blocks;

public class Items {
	public static final Item field_190931_a = new BlockItem(Blocks.field_150350_a, new Item.Properties());
	public static final Item field_151042_j = new Item(new Item.Properties());

	static {
		new BlockItem(Blocks.field_150339_S, new Item.Properties());
	}
}
