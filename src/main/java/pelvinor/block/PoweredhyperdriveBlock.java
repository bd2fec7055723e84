package pelvinor.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.LightsabersItemGroup;

/**
 * Registers the powered hyperdrive block and its block item, which the hyperdrive procedures hand out.
 */
@PelvinorModElements.ModElement.Tag
public class PoweredhyperdriveBlock extends PelvinorModElements.ModElement {
	/**
	 * Forge fills this holder once the block is registered. It is null while initElements runs.
	 */
	@ObjectHolder("pelvinor:poweredhyperdrive")
	public static final Block block = null;
	public PoweredhyperdriveBlock(PelvinorModElements instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		// Both suppliers run later, at registration. LightsabersItemGroup.tab is read only when
		// the item supplier runs, after every element's initElements.
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("poweredhyperdrive"));
		// Items register after blocks, so the holder above is filled when this supplier runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LightsabersItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
