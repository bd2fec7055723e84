/*
 * Checks the six planet items and the Ilum portal block. Each item, used on the origin, must fill
 * the inside of a field_150343_Z frame built by frame() with its own planet_portal block and take
 * one point of damage. A broken frame or a blocked cell gets no portal but still costs one point,
 * and a player whose field_75099_e ability is off gets FAIL with no wear. The last test walks an
 * entity through IlumDimension.portal and back, then shows that a client-side touch moves nothing.
 * setUp gives each test a fresh ServerWorld on a newly started server.
 */
package pelvinor.world.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

class PlanetTravelTest {
	private MinecraftServer server;
	private ServerWorld world;
	private PlayerEntity player;

	@BeforeEach
	void setUp() throws Exception {
		server = LaunchTesting.start();
		world = new ServerWorld(server, DimensionType.field_223227_a_);
		player = new PlayerEntity(world) {
		};
	}

	/**
	 * Builds an obsidian frame whose inside, 2 wide and 3 high along side, starts one above the origin.
	 */
	private void frame(Direction side) {
		// i runs -1..2 along side and j runs 0..4 upward, a 4 by 5 rectangle; cells with i in 0..1
		// and j in 1..3 are skipped, so 20 - 6 = 14 blocks are placed, and calling it again
		// restores any removed border block.
		for (int i = -1; i <= 2; i++)
			for (int j = 0; j <= 4; j++)
				if (i == -1 || i == 2 || j == 0 || j == 4)
					world.func_180501_a(BlockPos.field_177992_a.func_177967_a(side, i).func_177967_a(Direction.UP, j), Blocks.field_150343_Z.func_176223_P(), 3);
	}

	/**
	 * Looks the item up as pelvinor:<planet> and uses it on the top face of the origin, which is
	 * the bottom border block of column 0. It asserts SUCCESS and returns the fresh stack so
	 * callers can read its damage.
	 */
	private ItemStack use(String planet) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pelvinor", planet));
		ItemStack stack = new ItemStack(item, 1);
		assertEquals(ActionResultType.SUCCESS, item.func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack, BlockPos.field_177992_a, Direction.UP)));
		return stack;
	}

	/**
	 * Uses the same coordinates as frame(): i along side and j upward from the origin.
	 */
	private Block at(Direction side, int i, int j) {
		return world.func_180495_p(BlockPos.field_177992_a.func_177967_a(side, i).func_177967_a(Direction.UP, j)).func_177230_c();
	}

	@ParameterizedTest
	@CsvSource({"ilum,EAST", "geonosis,SOUTH", "dantooine,EAST", "kamino,SOUTH", "mustafar,EAST", "tatooine,SOUTH"})
	void itemFillsTheFrameWithItsOwnPortalForOneDurability(String planet, Direction side) {
		frame(side);
		// Damage 1 on a fresh stack: exactly one point per use.
		assertEquals(1, use(planet).func_77952_i());
		Block portal = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("pelvinor", planet + "_portal"));
		assertNotNull(portal);
		// All six inside cells, i 0..1 and j 1..3, must hold the planet's own portal block.
		for (int i = 0; i < 2; i++)
			for (int j = 1; j <= 3; j++)
				assertSame(portal, at(side, i, j));
	}

	@Test
	void brokenFrameOrBlockedSpotGetsNoPortalButStillCostsOne() {
		frame(Direction.EAST);
		// Along EAST, (1, 4, 0) is i = 1, j = 4, the top border block over column 1, so the frame
		// is no longer closed.
		world.func_180501_a(new BlockPos(1, 4, 0), Blocks.field_150350_a.func_176223_P(), 3);
		// Each use() makes a new stack, so this 1 is the cost of this use alone, paid even though
		// no portal appears.
		assertEquals(1, use("ilum").func_77952_i());
		assertSame(Blocks.field_150350_a, at(Direction.EAST, 0, 1));
		// Rebuilding puts the missing top block back, so the only difference is the blocker placed
		// next.
		frame(Direction.EAST);
		// Fills inside cell i = 0, j = 1 with field_150339_S while the frame itself is whole.
		world.func_180501_a(new BlockPos(0, 1, 0), Blocks.field_150339_S.func_176223_P(), 3);
		assertEquals(1, use("ilum").func_77952_i());
		assertSame(Blocks.field_150339_S, at(Direction.EAST, 0, 1));
		// The neighbouring cell stays air, so one blocked cell stops the whole fill.
		assertSame(Blocks.field_150350_a, at(Direction.EAST, 1, 1));
	}

	@Test
	void playerWhoMayNotEditFailsWithoutWear() {
		frame(Direction.EAST);
		// With this ability off, the use must FAIL before any wear or block change.
		player.field_71075_bZ.field_75099_e = false;
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pelvinor:ilum"));
		ItemStack stack = new ItemStack(item, 1);
		// Built inline rather than through use(), because use() asserts SUCCESS.
		assertEquals(ActionResultType.FAIL, item.func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack, BlockPos.field_177992_a, Direction.UP)));
		assertEquals(0, stack.func_77952_i());
		assertSame(Blocks.field_150350_a, at(Direction.EAST, 0, 1));
	}

	@Test
	void portalTakesAnEntityToItsPlanetAndBackOnTheServerOnly() {
		ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
		Entity entity = new Entity(overworld) {
		};
		// A first touch from the field_223227_a_ world must move the entity into the server's
		// IlumDimension.type world.
		IlumDimension.portal.func_196262_a(IlumDimension.portal.func_176223_P(), overworld, BlockPos.field_177992_a, entity);
		assertNotNull(IlumDimension.type);
		assertSame(IlumDimension.type, entity.field_71093_bK);
		assertSame(server.func_71218_a(IlumDimension.type), entity.field_70170_p);
		// Touching the portal again from the Ilum world must send the entity back to
		// field_223227_a_.
		IlumDimension.portal.func_196262_a(IlumDimension.portal.func_176223_P(), entity.field_70170_p, BlockPos.field_177992_a, entity);
		assertSame(overworld, entity.field_70170_p);
		assertSame(DimensionType.field_223227_a_, entity.field_71093_bK);

		World client = new World(DimensionType.field_223227_a_, true) {
		};
		// Passing the client world as the touch's world must leave the entity where it was.
		IlumDimension.portal.func_196262_a(IlumDimension.portal.func_176223_P(), client, BlockPos.field_177992_a, entity);
		assertSame(overworld, entity.field_70170_p);
	}
}
