/*
 * Registers a lightsaber weapon. ItemToolCustom holds the tool behaviour: 1000 durability, flat
 * mining speed, wear on block breaks and hits, and main-hand attack bonuses. initElements queues
 * an anonymous subclass whose hit handler, after that behaviour, passes the struck entity's
 * position and world to LightsaberhitProcedure. Forge fills the static field with the registered
 * item.
 */
package pelvinor.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.LightsabersItemGroup;
import pelvinor.procedures.LightsaberhitProcedure;

@PelvinorModElements.ModElement.Tag
public class DarthMaulSaberItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:darth_maul_saber")
	public static final Item item = null;
	public DarthMaulSaberItem(PelvinorModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			// Runs super first so the 2-point wear applies before the procedure; super's result is
			// returned unchanged.
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// Position of the entity that was hit, not of the attacker.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The procedure receives its inputs as named entries; renaming a key here changes
				// what it gets.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				LightsaberhitProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("darth_maul_saber"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Setting a max damage of 1000 also limits the stack to one item.
			super(new Item.Properties().func_200916_a(LightsabersItemGroup.tab).func_200918_c(1000));
		}

		/**
		 * Every block mines at 1.0, the same speed as an empty hand.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1.0F;
		}

		/**
		 * Breaking a block costs 1 durability; if that breaks the item, the main-hand break
		 * animation plays.
		 */
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, (i) -> {
				i.func_213361_c((EquipmentSlotType.MAINHAND));
			});
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, (i) -> {
				i.func_213361_c((EquipmentSlotType.MAINHAND));
			});
			return true;
		}

		/**
		 * Enchantability 0 keeps the item out of enchanting table offers.
		 */
		public int func_77619_b() {
			return 0;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Bonuses apply only in the main hand. With the player's base attack damage of 1 and
			// attack speed of 4, the totals are 1 + 18 = 19 damage and 4 + 3.5 = 7.5 speed.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 18, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", 3.5, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
