/*
 * Runs one parameterized test per armor set, six rows in all: each of the four pieces is fetched
 * by id and checked against the row's durability, armor, toughness, enchantability, iron, sound
 * and texture arguments, and the texture file it names must exist on the test classpath.
 */
package pelvinor.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

class ArmorTest {
	/**
	 * PIECES, SLOTS and BASE are read with the same index, e.g. index 2 means "legs", LEGS and
	 * base 15.
	 */
	private static final String[] PIECES = {"helmet", "body", "legs", "boots"};
	private static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
	// The durability base of each piece, by its slot's armor index.
	private static final int[] BASE = {11, 16, 15, 13};

	@BeforeAll
	static void start() throws Exception {
		LaunchTesting.start();
	}

	static Stream<Arguments> sets() {
		// Each row gives: set prefix, durability factor, armor per piece from helmet to boots,
		// toughness, enchantability, the iron flag, equip sound id or null, texture prefix.
		return Stream.of(arguments("clone_phase_2", 20, new int[]{5, 5, 5, 5}, 2f, 0, true, null, "clone_layer_"),
				arguments("rex", 30, new int[]{10, 10, 10, 10}, 3f, 9, true, null, "rex__layer_"),
				arguments("stormtrooper", 20, new int[]{5, 5, 5, 5}, 2f, 0, true, null, "clone__layer_"),
				arguments("vaderarmor", 50, new int[]{15, 15, 15, 15}, 5f, 10, false, "pelvinor:vader_breath", "vader_layer_"),
				arguments("inquisitor", 35, new int[]{15, 15, 15, 15}, 4f, 9, false, null, "inquisitor_armor_layer_"),
				arguments("jedi_robesarmor", 50, new int[]{0, 10, 10, 10}, 0f, 0, false, null, "jedi__layer_"));
	}

	@ParameterizedTest
	@MethodSource("sets")
	void eachPieceCarriesItsMaterialSoundAndTexture(String set, int durability, int[] armor, float toughness, int enchantability, boolean iron,
			String sound, String texture) {
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("pelvinor", set + PIECES[i]));
			ItemStack stack = new ItemStack(piece, 1);
			assertEquals(SLOTS[i], piece.func_185083_B_());
			// Expected durability is BASE times the factor, e.g. vaderarmor boots: 13 × 50 = 650.
			assertEquals(BASE[i] * durability, stack.func_77958_k());
			assertEquals(armor[i], piece.func_200881_e());
			assertEquals(toughness, piece.func_200880_d().func_200901_e());
			assertEquals(enchantability, piece.func_77619_b());
			// Only the clone_phase_2, rex and stormtrooper rows pass true, so both stacks checked
			// here must repair those sets and neither may repair the other three.
			assertEquals(iron, piece.func_82789_a(stack, new ItemStack(Items.field_151042_j, 1)));
			assertEquals(iron, piece.func_82789_a(stack, new ItemStack(Blocks.field_150339_S, 1)));
			assertFalse(piece.func_82789_a(stack, new ItemStack(DarthMaulSaberItem.item, 1)));
			SoundEvent equip = piece.func_200880_d().func_200899_b();
			// A null sound maps to a null expected id; only the vaderarmor row expects
			// pelvinor:vader_breath.
			assertEquals(sound, equip == null ? null : equip.getRegistryName().toString());
			String path = piece.getArmorTexture(stack, null, SLOTS[i], null);
			// Legs use layer 2 and the other slots layer 1, e.g. rex legs give
			// pelvinor:textures/models/armor/rex__layer_2.png.
			assertEquals("pelvinor:textures/models/armor/" + texture + (SLOTS[i] == EquipmentSlotType.LEGS ? 2 : 1) + ".png", path);
			// Strips "pelvinor:" and looks under /assets/pelvinor/, so that example must exist as
			// /assets/pelvinor/textures/models/armor/rex__layer_2.png.
			assertNotNull(getClass().getResource("/assets/pelvinor/" + path.substring("pelvinor:".length())), path);
		}
	}
}
