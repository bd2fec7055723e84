// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.field_151579_a));
	public static final Block field_150343_Z = new Block(Block.Properties.func_200945_a(Material.field_151576_e));
	public static final Block field_150339_S = new Block(Block.Properties.func_200945_a(Material.field_151573_f));
	public static final Block field_150355_j = new Block(Block.Properties.func_200945_a(Material.field_151586_h));
}
