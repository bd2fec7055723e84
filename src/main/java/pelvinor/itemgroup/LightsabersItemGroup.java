/*
 * Creates the lightsabers creative tab in initElements and exposes it through the static tab
 * field, which block item suppliers such as the powered hyperdrive's pass into their item
 * properties.
 */
package pelvinor.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelvinor.PelvinorModElements;
import pelvinor.item.DarthMaulSaberItem;

/**
 * Creates the creative tab of the lightsaber, the planet items and the powered hyperdrive.
 */
@PelvinorModElements.ModElement.Tag
public class LightsabersItemGroup extends PelvinorModElements.ModElement {
	public LightsabersItemGroup(PelvinorModElements instance) {
		// Sort id 1 runs this initElements before ArmorItemGroup's (2) and those of higher ids.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tablightsabers") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DarthMaulSaberItem.item, 1);
			}
		};
	}
	public static ItemGroup tab;
}
