// Stand-in for Minecraft's World: block states by position (air where unset), its side, its dimension, its spawn point and the sounds played.
package net.minecraft.world;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public abstract class World {
	public final boolean field_72995_K;
	public final Dimension field_73011_w;
	public final List<Map.Entry<BlockPos, SoundEvent>> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private BlockPos spawn = BlockPos.field_177992_a;

	protected World(DimensionType type, boolean remote) {
		field_73011_w = type.func_218270_a(this);
		field_72995_K = remote;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	/**
	 * An unset position gives plain air here, even outside the build height, where Minecraft gives
	 * void air.
	 */
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored and the result is always true; Minecraft returns false outside the build
	 * height or when nothing changed.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		return true;
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	/**
	 * Records position and sound only, where Minecraft plays it; category, volume and pitch are
	 * dropped.
	 */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new AbstractMap.SimpleEntry<>(pos, sound));
	}

	public BlockPos func_175694_M() {
		return spawn;
	}

	public void func_175652_B(BlockPos pos) {
		spawn = pos;
	}
}
