/*
 * Registers a four-piece robe armor set whose pieces share one armor material. initElements first
 * defines that material anonymously, then queues one ArmorItem supplier for each slot, in the
 * armor creative tab with its own registry id. Forge injects the registered pieces into the static
 * fields, and each piece maps its texture to one of two layer files.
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
public class Jedi_RobesArmorItem extends PelvinorModElements.ModElement {
	/**
	 * Null until Forge's object holder injection supplies the item registered under this id.
	 */
	@ObjectHolder("pelvinor:jedi_robesarmorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("pelvinor:jedi_robesarmorbody")
	public static final Item body = null;
	@ObjectHolder("pelvinor:jedi_robesarmorlegs")
	public static final Item legs = null;
	@ObjectHolder("pelvinor:jedi_robesarmorboots")
	public static final Item boots = null;
	public Jedi_RobesArmorItem(PelvinorModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// One material object serves every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's base value times 50, indexed feet 0, legs 1, chest 2,
				// head 3: feet 650, legs 750, chest 800, head 550.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Index 3 is the head slot, so the helmet gives 0 protection while feet, legs and
				// chest give 10 each, 30 in total.
				return new int[]{10, 10, 10, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Empty ingredient: no item can repair these pieces.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "jedi_robesarmor";
			}

			public float func_200901_e() {
				// No armor toughness from any piece.
				return 0f;
			}
		};
		// The supplier delays creating the item; only slot and registry name vary between the
		// four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings slot uses texture layer 2; every other slot falls back to layer 1.
				return "pelvinor:textures/models/armor/jedi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("jedi_robesarmorhelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/jedi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("jedi_robesarmorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/jedi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("jedi_robesarmorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/jedi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("jedi_robesarmorboots"));
	}
}
