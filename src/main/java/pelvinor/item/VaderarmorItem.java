/*
 * Registers a four-piece armor set (head, chest, legs, feet) whose pieces share one anonymous
 * IArmorMaterial. initElements builds the material first, then adds one supplier per piece to
 * elements.items. Each piece gets a registry name that matches one of the @ObjectHolder fields, so
 * Forge can fill those fields with the registered items. The material looks up a sound named
 * pelvinor:vader_breath, and every piece picks its texture file from the slot argument alone.
 */
package pelvinor.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class VaderarmorItem extends PelvinorModElements.ModElement {
	/**
	 * These static fields stay null until Forge injects the items registered under the matching
	 * pelvinor names.
	 */
	@ObjectHolder("pelvinor:vaderarmorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("pelvinor:vaderarmorbody")
	public static final Item body = null;
	@ObjectHolder("pelvinor:vaderarmorlegs")
	public static final Item legs = null;
	@ObjectHolder("pelvinor:vaderarmorboots")
	public static final Item boots = null;
	public VaderarmorItem(PelvinorModElements instance) {
		super(instance, 70);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// The array is read by slot.func_188454_b(), which must give 0..3, and the result is
			// multiplied by 50; index 1 gives 15 × 50 = 750 and index 2 gives 16 × 50 = 800.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[] {13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every index gives 15, so the slot does not change this value.
				return new int[] {15, 15, 15, 15}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by name in Forge's sound registry on every call, so it
				// must be registered as pelvinor:vader_breath for this lookup to return it.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelvinor:vader_breath"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "vaderarmor";
			}

			public float func_200901_e() {
				return 5;
			}
		};
		// Each piece is added as a supplier, so its ArmorItem is built only when the supplier is
		// invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/vader_layer_";
				// Only LEGS gives pelvinor:textures/models/armor/vader_layer_2.png, and any other
				// slot gives vader_layer_1.png.
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("vaderarmorhelmet"));
		// The other three pieces repeat this override, so a texture path change must be made in
		// all four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/vader_layer_";
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("vaderarmorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/vader_layer_";
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("vaderarmorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/vader_layer_";
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("vaderarmorboots"));
	}
}
