// Stand-in for Minecraft's DimensionType: makes a world's dimension through its factory.
package net.minecraft.world.dimension;

import java.util.function.BiFunction;

import net.minecraft.world.World;

public class DimensionType {
	/**
	 * This type's dimensions are bare ones with light level zero, not Minecraft's overworld
	 * dimension.
	 */
	public static final DimensionType field_223227_a_ = new DimensionType((world, type) -> new Dimension(world, type, 0.0F) {
	});
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;

	public DimensionType(BiFunction<World, DimensionType, ? extends Dimension> factory) {
		this.factory = factory;
	}

	public Dimension func_218270_a(World world) {
		return factory.apply(world, this);
	}
}
