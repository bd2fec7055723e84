/*
 * Registers a four-piece armor set built around one shared material. initElements creates an
 * anonymous IArmorMaterial and then queues one ArmorItem supplier per slot, each in the armor
 * creative tab under its registry id. Forge injects the registered pieces into the static fields,
 * and every piece resolves its texture to the same two layer files.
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
public class InquisitorItem extends PelvinorModElements.ModElement {
	/**
	 * Stays null until Forge's object holder injection sets the item registered under this id.
	 */
	@ObjectHolder("pelvinor:inquisitorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("pelvinor:inquisitorbody")
	public static final Item body = null;
	@ObjectHolder("pelvinor:inquisitorlegs")
	public static final Item legs = null;
	@ObjectHolder("pelvinor:inquisitorboots")
	public static final Item boots = null;
	public InquisitorItem(PelvinorModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		// Shared by all four pieces; a change here applies to the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index (feet 0, legs 1, chest 2, head 3) selects a base value multiplied
				// by 35: feet 455, legs 525, chest 560, head 385.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// 15 protection per slot, 60 for the full set.
				return new int[]{15, 15, 15, 15}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Enchantability 9 affects the quality of enchanting table offers.
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Empty ingredient, so no item is accepted as a repair material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "inquisitor";
			}

			public float func_200901_e() {
				// Each piece adds 4 armor toughness.
				return 4f;
			}
		};
		// Deferred construction; the four suppliers differ only in slot and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is returned only when rendering the leggings slot; the helmet, chest and
				// boots all use layer 1.
				return "pelvinor:textures/models/armor/inquisitor_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("inquisitorhelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/inquisitor_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("inquisitorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/inquisitor_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("inquisitorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/inquisitor_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("inquisitorboots"));
	}
}
