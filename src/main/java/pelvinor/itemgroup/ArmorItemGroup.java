/*
 * Creates the armor creative tab in initElements and exposes it through the static tab field,
 * which stays null until then.
 */
package pelvinor.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelvinor.PelvinorModElements;
import pelvinor.item.VaderarmorItem;

/**
 * Creates the creative tab of the armor sets.
 */
@PelvinorModElements.ModElement.Tag
public class ArmorItemGroup extends PelvinorModElements.ModElement {
	public ArmorItemGroup(PelvinorModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabarmor") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// VaderarmorItem.helmet is read each time this method runs, not when the tab is
				// created.
				return new ItemStack(VaderarmorItem.helmet, 1);
			}
		};
	}
	public static ItemGroup tab;
}
