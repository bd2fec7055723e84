/*
 * Registers a four-piece armor set (head, chest, legs, feet) whose pieces share one anonymous
 * IArmorMaterial. initElements builds the material first, then adds one supplier per piece to
 * elements.items. Each piece gets a registry name that matches one of the @ObjectHolder fields, so
 * Forge can fill those fields with the registered items. All four pieces use the same texture
 * logic, which picks the file by the slot passed in rather than by which piece is asked.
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
public class RexItem extends PelvinorModElements.ModElement {
	/**
	 * These four static fields stay null until Forge injects the items registered under the
	 * matching pelvinor names.
	 */
	@ObjectHolder("pelvinor:rexhelmet")
	public static final Item helmet = null;
	@ObjectHolder("pelvinor:rexbody")
	public static final Item body = null;
	@ObjectHolder("pelvinor:rexlegs")
	public static final Item legs = null;
	@ObjectHolder("pelvinor:rexboots")
	public static final Item boots = null;
	public RexItem(PelvinorModElements instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Looks up the four-entry array by slot.func_188454_b(), so that index must lie in
			// 0..3, then multiplies by 30; for index 2 this gives 16 × 30 = 480.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[] {13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every index gives 10, so the slot does not change this value.
				return new int[] {10, 10, 10, 10}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150339_S, 1),
						new ItemStack(Items.field_151042_j, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "rex";
			}

			public float func_200901_e() {
				return 3;
			}
		};
		// Each piece is added as a supplier, so the ArmorItem and its anonymous subclass are built
		// when the supplier is invoked, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/rex__layer_";
				// Only the LEGS slot picks layer 2: a LEGS call returns
				// pelvinor:textures/models/armor/rex__layer_2.png, and any other slot returns
				// rex__layer_1.png.
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("rexhelmet"));
		// The three remaining pieces repeat the same texture override, so a change to the path
		// must be made in all four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/rex__layer_";
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("rexbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/rex__layer_";
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("rexlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				String layer = "pelvinor:textures/models/armor/rex__layer_";
				layer = layer.concat((slot == EquipmentSlotType.LEGS) ? "2" : "1");
				return layer.concat(".png");

			}
		}.setRegistryName("rexboots"));
	}
}
