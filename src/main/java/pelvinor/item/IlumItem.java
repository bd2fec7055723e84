/*
 * Provides a 64-durability item that, used on a block face, spawns IlumDimension's portal in the
 * neighbouring block if it is air, and loses one durability per permitted use.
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
import pelvinor.world.dimension.IlumDimension;

public class IlumItem extends Item {
	@ObjectHolder("pelvinor:ilum")
	public static final Item item = null;
	public IlumItem() {
		super(new Item.Properties().func_200916_a(LightsabersItemGroup.tab).func_200918_c(64));
	}

	

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// Placement target is the block next to the clicked face, not the clicked block itself.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();

		// Returns FAIL without wear when the player lacks edit rights at the target.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		{
			// Portal spawns only into an air block; durability is still spent if it is not air.
			if (world.func_175623_d(pos)) {
				IlumDimension.portal.portalSpawn(world, pos);
			}

		}
		// One durability per use; the callback plays the break animation for the hand that held
		// the item.
		itemstack.func_222118_a(1, entity, (c) -> {
			c.func_213334_d(context.func_221531_n());
		});
		return ActionResultType.SUCCESS;
	}

	
}
