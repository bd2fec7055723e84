/*
 * Makes an item that, when used on a block, may open a portal through MustafarDimension.portal
 * beside the clicked block. The use handler takes its target position from the clicked block and
 * face and runs a check on the player. If that check fails it returns FAIL at once. Otherwise it
 * spawns the portal only when the world check on that position passes, then calls the stack's
 * func_222118_a with 1.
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
import pelvinor.world.dimension.MustafarDimension;

public class MustafarItem extends Item{
	/**
	 * Forge fills this static field with the item registered as pelvinor:mustafar, and it reads
	 * null until then.
	 */
	@ObjectHolder("pelvinor:mustafar")
	public static final Item item = null;
	public MustafarItem() {
		super(new Item.Properties().func_200916_a(LightsabersItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
    {
        PlayerEntity playerentity = context.func_195999_j();
        BlockPos blockpos = context.func_195995_a().func_177972_a(context.func_196000_l());
        ItemStack itemstack = context.func_195996_i();
        World world = context.func_195991_k();
        if (!playerentity.func_175151_a(blockpos, context.func_196000_l(), itemstack))
        {
            return ActionResultType.FAIL;
        }
        else
        {
            // When this check fails no portal is spawned, but the stack call below still runs and
            // SUCCESS is still returned.
            if (world.func_175623_d(blockpos))
            {
            	MustafarDimension.portal.portalSpawn(world, blockpos);
            }
            itemstack.func_222118_a(1, playerentity, (user) -> {
                user.func_213334_d(context.func_221531_n());
            });
            return ActionResultType.SUCCESS;
        }
    }

}
