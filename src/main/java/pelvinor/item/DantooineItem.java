/*
 * Provides a single-stack item with 64 durability that, used on a block face, asks
 * DantooineDimension's portal to spawn in the neighbouring block if that block is air, then wears
 * by one.
 */
package pelvinor.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.itemgroup.LightsabersItemGroup;
import pelvinor.world.dimension.DantooineDimension;

public class DantooineItem extends Item {
	@ObjectHolder("pelvinor:dantooine")
	public static final Item item = null;
	public DantooineItem() {
		super(new Item.Properties().func_200916_a(LightsabersItemGroup.tab).func_200918_c(64));
	}

	

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the block adjacent to the clicked one, on the clicked side.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();

		// If the player may not edit that spot, use fails and no durability is spent.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		{
			// The portal only spawns into air, but the wear below is applied whether or not it
			// spawned.
			if (world.func_175623_d(pos)) {
				DantooineDimension.portal.portalSpawn(world, pos);
			}

		}
		// Costs one durability; the callback plays the break animation for the hand that held the
		// item.
		itemstack.func_222118_a(1, entity, (c) -> {
			c.func_213334_d(context.func_221531_n());
		});
		return ActionResultType.SUCCESS;
	}

	
}
