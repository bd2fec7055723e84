/*
 * Exercises the three hyperdrive procedures, each fed a dependency map holding only an entity. A
 * jump on the server must move a ServerPlayerEntity into its planet's world one block above that
 * world's spawn, keep its yaw and pitch, set the private field_184851_cj flag, send the listed
 * packets in order, close any open container and leave one PoweredhyperdriveBlock stack in the
 * inventory. On a client world only the item is handed out, and a null entity only logs. setUp
 * starts the server and places a fresh player in the field_223227_a_ world before each test.
 */
package pelvinor.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.userdev.LaunchTesting;

import pelvinor.block.PoweredhyperdriveBlock;
import pelvinor.world.dimension.KaminoDimension;
import pelvinor.world.dimension.MustafarDimension;
import pelvinor.world.dimension.TatooineDimension;

class HyperdriveTest {
	private MinecraftServer server;
	private ServerPlayerEntity player;

	@BeforeEach
	void setUp() throws Exception {
		server = LaunchTesting.start();
		player = new ServerPlayerEntity(server.func_71218_a(DimensionType.field_223227_a_));
	}

	/**
	 * A HashMap rather than Map.of, because Map.of rejects null values and the last test passes a
	 * null entity.
	 */
	private static Map<String, Object> entity(Object entity) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		return dependencies;
	}

	/**
	 * Counts stacks, not items, so a stack of several hyperdrives still counts as 1.
	 */
	private long hyperdrives() {
		return player.field_71071_by.field_70462_a.stream().filter(stack -> stack.func_77973_b() == PoweredhyperdriveBlock.block.func_199767_j()).count();
	}

	/**
	 * Each row pairs a procedure with a Supplier of its planet's type; the Supplier defers reading
	 * the static type field to the test body, which runs after setUp has called
	 * LaunchTesting.start(). The casts give the method references and lambdas a target type that
	 * arguments(Object...) cannot.
	 */
	static Stream<Arguments> jumps() {
		return Stream.of(arguments((Consumer<Map<String, Object>>) KaminohyperdriveTPProcedure::executeProcedure, (Supplier<DimensionType>) () -> KaminoDimension.type),
				arguments((Consumer<Map<String, Object>>) MustafarhyperdriveTPProcedure::executeProcedure, (Supplier<DimensionType>) () -> MustafarDimension.type),
				arguments((Consumer<Map<String, Object>>) TatooinehyperdriveTPProcedure::executeProcedure, (Supplier<DimensionType>) () -> TatooineDimension.type));
	}

	@ParameterizedTest
	@MethodSource("jumps")
	void jumpTakesThePlayerAboveItsPlanetsSpawn(Consumer<Map<String, Object>> procedure, Supplier<DimensionType> planet) {
		ServerWorld destination = server.func_71218_a(planet.get());
		// Moving the spawn to (7, 70, -3) fixes the expected landing spot: x and z unchanged and y
		// plus one, giving (7.0, 71.0, -3.0).
		destination.func_175652_B(new BlockPos(7, 70, -3));
		procedure.accept(entity(player));
		// Both the world reference and the dimension field must change; updating only one fails.
		assertSame(destination, player.field_70170_p);
		assertSame(planet.get(), player.field_71093_bK);
		// Compared as exact doubles, so any +0.5 centring on x or z would fail.
		assertEquals(List.of(7.0, 71.0, -3.0), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
	}

	@Test
	void jumpResendsTheClientStateAndHandsOutOneHyperdrive() throws Exception {
		// Non-zero yaw and pitch, so keeping them can be told apart from resetting them to 0.
		player.field_70177_z = 30;
		player.field_70125_A = -10;
		// Two effects, so the packet list below must hold one effect packet for each.
		player.func_195064_c(new EffectInstance());
		player.func_195064_c(new EffectInstance());
		KaminohyperdriveTPProcedure.executeProcedure(entity(player));
		assertEquals(30, player.field_70177_z);
		assertEquals(-10, player.field_70125_A);
		// The flag is private, so it is read by reflection; it must be true after the jump.
		Field flag = ServerPlayerEntity.class.getDeclaredField("field_184851_cj");
		flag.setAccessible(true);
		assertTrue((boolean) flag.get(player));
		// Exact order and count: a game-state packet, an abilities packet, one effect packet per
		// active effect, then a sound-event packet; an extra packet or a changed order fails.
		assertEquals(List.of(SChangeGameStatePacket.class, SPlayerAbilitiesPacket.class, SPlayEntityEffectPacket.class, SPlayEntityEffectPacket.class,
				SPlaySoundEventPacket.class), player.field_71135_a.sent.stream().map(Object::getClass).collect(Collectors.toList()));
		assertEquals(1, hyperdrives());

		// An open container other than field_71069_bz, to check that a jump closes it.
		Container screen = new Container() {
		};
		player.field_71070_bA = screen;
		KaminohyperdriveTPProcedure.executeProcedure(entity(player));
		// Closed means field_71070_bA points back at field_71069_bz.
		assertSame(player.field_71069_bz, player.field_71070_bA);
		// Still 1 after a second jump, so that jump must not hand out another hyperdrive stack.
		assertEquals(1, hyperdrives());
	}

	@Test
	void onTheClientThePlayerStaysButGetsTheHyperdrive() {
		// A World built with true, which this test treats as a client world; the player is rebuilt
		// inside it.
		World client = new World(DimensionType.field_223227_a_, true) {
		};
		player = new ServerPlayerEntity(client);
		TatooinehyperdriveTPProcedure.executeProcedure(entity(player));
		assertSame(client, player.field_70170_p);
		// Nothing may be sent to the player on this side.
		assertTrue(player.field_71135_a.sent.isEmpty());
		// func_70431_c looks for any non-empty held stack of the same item, so this passes
		// whatever slot the hyperdrive went to.
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(PoweredhyperdriveBlock.block, 1)));
	}

	@Test
	void withoutAnEntityTheProcedureLogsAndDoesNothing() {
		PrintStream stderr = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			// entity(null) stores a null value under entity, which the procedure must report in
			// the log instead of throwing.
			MustafarhyperdriveTPProcedure.executeProcedure(entity(null));
		} finally {
			System.setErr(stderr);
		}
		assertTrue(log.toString().contains("Failed to load dependency entity for procedure MustafarhyperdriveTP!"));
	}
}
