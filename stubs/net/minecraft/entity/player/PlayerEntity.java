// Stand-in for Minecraft's PlayerEntity: inventory, abilities and the open container.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final Container field_71069_bz = new Container() {
	};
	public Container field_71070_bA = field_71069_bz;

	public PlayerEntity(World world) {
		super(world);
	}

	/**
	 * Ignores its arguments; Minecraft's also passes when the stack's tags allow placing there.
	 */
	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		return field_71075_bZ.field_75099_e;
	}

	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}
}
