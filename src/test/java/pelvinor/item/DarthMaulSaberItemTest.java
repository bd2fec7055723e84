/*
 * Checks the saber item's behaviour on a hit, on breaking a block and in its attribute map, and
 * the hit procedure's failure path when no world is passed. setUp gives every test a fresh
 * ServerWorld, a one-item stack of DarthMaulSaberItem.item and an anonymous LivingEntity wielder
 * in that world, so stack damage and the world's recorded sounds start empty each time. Wear is
 * read straight off the stack with func_77952_i. Sounds are read from the world's sounds list,
 * which the test expects to hold position and sound pairs.
 */
package pelvinor.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

import pelvinor.procedures.LightsaberhitProcedure;

class DarthMaulSaberItemTest {
	private ServerWorld world;
	private Item saber;
	private ItemStack stack;
	private LivingEntity wielder;

	@BeforeEach
	void setUp() throws Exception {
		// The server returned by LaunchTesting.start() backs the world, and each test gets a new
		// one.
		world = new ServerWorld(LaunchTesting.start(), DimensionType.field_223227_a_);
		saber = DarthMaulSaberItem.item;
		stack = new ItemStack(saber, 1);
		// Anonymous subclass because LivingEntity is abstract.
		wielder = new LivingEntity(world) {
		};
	}

	@Test
	void hitCostsTwoAndPlaysTheHitSoundAtTheTarget() {
		LivingEntity target = new LivingEntity(world) {
		};
		// x -0.5 and z 2.5 put the target between blocks: flooring gives BlockPos(-1, 64, 2),
		// while truncating toward zero would give (0, 64, 2), so the sound assertion passes only
		// if the position is floored.
		target.func_70107_b(-0.5, 64, 2.5);
		assertTrue(saber.func_77644_a(stack, target, wielder));
		// Damage 2 on a fresh stack means the one hit cost exactly two points.
		assertEquals(2, stack.func_77952_i());
		Object sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelvinor:lightsaber_hit"));
		// The sound id must be registered, or the list comparison below would compare against
		// null.
		assertNotNull(sound);
		// Exactly one sound, this one, at the floored target position; a second sound or one
		// played at the wielder fails the comparison.
		assertEquals(List.of(new AbstractMap.SimpleEntry<>(new BlockPos(-1, 64, 2), sound)), world.sounds);
	}

	@Test
	void breakingABlockCostsOneAtHandSpeed() {
		// Breaking a field_150343_Z block at the origin must report true and wear the stack by one
		// point.
		assertTrue(saber.func_179218_a(stack, world, Blocks.field_150343_Z.func_176223_P(), BlockPos.field_177992_a, wielder));
		assertEquals(1, stack.func_77952_i());
		// The saber must give 1.0F for that block's state.
		assertEquals(1.0F, saber.func_150893_a(stack, Blocks.field_150343_Z.func_176223_P()));
	}

	@Test
	void mainHandAddsAttackDamageAndSpeed() {
		Multimap<String, AttributeModifier> modifiers = saber.func_111205_h(EquipmentSlotType.MAINHAND);
		// Reads the first modifier under each key; 18 and 3.5 are compared as doubles.
		assertEquals(18, modifiers.get("generic.attackDamage").iterator().next().func_111164_d());
		assertEquals(3.5, modifiers.get("generic.attackSpeed").iterator().next().func_111164_d());
		// Multimap.size counts key-value entries, so 2 means one modifier per key and nothing
		// more.
		assertEquals(2, modifiers.size());
		assertTrue(saber.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void procedureWithoutAWorldLogsAndPlaysNothing() {
		// System.err is swapped for a buffer and restored in finally, so a procedure that throws
		// cannot leave later tests writing into it.
		PrintStream stderr = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			// The map carries coordinates but no world entry, which is the dependency the log line
			// must name.
			LightsaberhitProcedure.executeProcedure(Map.of("x", 0.0, "y", 0.0, "z", 0.0));
		} finally {
			System.setErr(stderr);
		}
		assertTrue(log.toString().contains("Failed to load dependency world for procedure Lightsaberhit!"));
	}
}
