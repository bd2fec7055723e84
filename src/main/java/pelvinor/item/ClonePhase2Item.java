/*
 * Registers a four-piece armor set that shares one armor material. initElements first builds the
 * material as an anonymous IArmorMaterial, then queues one supplier per slot (head, chest, legs,
 * feet). Each supplier creates an ArmorItem bound to that material, places it in the armor
 * creative tab and gives it its registry id. Forge later fills the static fields with the
 * registered items of those ids, so other code reads the fields rather than calling the suppliers.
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
public class ClonePhase2Item extends PelvinorModElements.ModElement {
	/**
	 * Null at class load; Forge's object holder injection assigns the registered item with this
	 * id, so reading it before registration yields null.
	 */
	@ObjectHolder("pelvinor:clone_phase_2helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelvinor:clone_phase_2body")
	public static final Item body = null;
	@ObjectHolder("pelvinor:clone_phase_2legs")
	public static final Item legs = null;
	@ObjectHolder("pelvinor:clone_phase_2boots")
	public static final Item boots = null;
	public ClonePhase2Item(PelvinorModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// One instance backs all four pieces, so a value changed here changes the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability: the slot index (feet 0, legs 1, chest 2, head 3) picks a base value
				// that is multiplied by 20, e.g. chest 16 × 20 = 320, legs 300, feet 260, head
				// 220.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 20;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every slot gives 5 protection, 20 for the full set.
				return new int[]{5, 5, 5, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Either of these two stacks is accepted as the repair material.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1), new ItemStack(Blocks.field_150339_S, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "clone_phase_2";
			}

			public float func_200901_e() {
				// Armor toughness granted by each piece.
				return 2f;
			}
		};
		// The lambda defers building the item until the supplier is invoked; the four pieces
		// differ only in slot and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Picks the second texture layer only when the leggings slot is rendered; every
				// other slot, this helmet included, uses layer 1.
				return "pelvinor:textures/models/armor/clone_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("clone_phase_2helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/clone_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("clone_phase_2body"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/clone_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("clone_phase_2legs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/clone_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("clone_phase_2boots"));
	}
}
