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
import pelvinor.world.dimension.TatooineDimension;

public class TatooineItem extends Item{
	@ObjectHolder("pelvinor:tatooine")
	public static final Item item = null;
	public TatooineItem() {
		super(new Item.Properties().func_200916_a(LightsabersItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
    {
        PlayerEntity playerentity = context.func_195999_j();
        // The portal is placed in the block adjacent to the clicked face, so clicking the top of a
        // block targets the space above it.
        BlockPos blockpos = context.func_195995_a().func_177972_a(context.func_196000_l());
        ItemStack itemstack = context.func_195996_i();
        World world = context.func_195991_k();
        // Without edit permission at that position and face, the use fails with no portal and no
        // durability cost.
        if (!playerentity.func_175151_a(blockpos, context.func_196000_l(), itemstack))
        {
            return ActionResultType.FAIL;
        }
        else
        {
            // The portal appears only in air; a blocked spot still returns SUCCESS and still uses
            // durability.
            if (world.func_175623_d(blockpos))
            {
            	TatooineDimension.portal.portalSpawn(world, blockpos);
            }
            // Each use costs one durability, and the callback plays the break animation for the
            // hand that held the item.
            itemstack.func_222118_a(1, playerentity, (user) -> {
                user.func_213334_d(context.func_221531_n());
            });
            return ActionResultType.SUCCESS;
        }
    }

}
