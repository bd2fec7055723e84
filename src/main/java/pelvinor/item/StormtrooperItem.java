/*
 * Registers a four-piece armor set (head, chest, legs, feet) whose pieces share one anonymous
 * IArmorMaterial. initElements builds the material first, then adds one supplier per piece to
 * elements.items. Each piece gets a registry name that matches one of the @ObjectHolder fields, so
 * Forge can fill those fields with the registered items. The texture override in every piece
 * builds a path under the clone__layer_ prefix and chooses the file only from the slot argument.
 */
package pelvinor.item;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.ArmorItemGroup;

@PelvinorModElements.ModElement.Tag
public class StormtrooperItem extends PelvinorModElements.ModElement {
	/**
	 * These static fields stay null until Forge injects the items registered under the matching
	 * pelvinor names.
	 */
	@ObjectHolder("pelvinor:stormtrooperhelmet")
	public static final Item helmet = null;
	@ObjectHolder("pelvinor:stormtrooperbody")
	public static final Item body = null;
	@ObjectHolder("pelvinor:stormtrooperlegs")
	public static final Item legs = null;
	@ObjectHolder("pelvinor:stormtrooperboots")
	public static final Item boots = null;
	public StormtrooperItem(PelvinorModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// The array is read by slot.func_188454_b(), so that index must lie in 0..3, and the
			// result is multiplied by 20; index 0 gives 13 × 20 = 260 and index 3 gives 11 × 20 =
			// 220.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[] {13, 15, 16, 11}[slot.func_188454_b()] * 20;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every index gives 5, so this value is the same for all slots.
				return new int[] {5, 5, 5, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1), new ItemStack(Blocks.field_150339_S, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "stormtrooper";
			}

			public float func_200901_e() {
				return 2;
			}
		};
		// Each piece is added as a supplier, so the ArmorItem is only built when the supplier is
		// invoked, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/clone__layer_";
				// Only the LEGS slot picks layer 2: a LEGS call returns
				// pelvinor:textures/models/armor/clone__layer_2.png, and every other slot returns
				// clone__layer_1.png.
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("stormtrooperhelmet"));
		// The remaining pieces copy this override word for word, so a path change has to be
		// repeated in each.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/clone__layer_";
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("stormtrooperbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/clone__layer_";
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("stormtrooperlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/clone__layer_";
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("stormtrooperboots"));
	}
}
