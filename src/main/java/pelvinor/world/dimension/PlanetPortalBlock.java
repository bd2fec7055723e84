package pelvinor.world.dimension;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

/**
 * The portal block the six planet dimensions share; each instance is told its planet's dimension type.
 */
public class PlanetPortalBlock extends Block {
	/**
	 * Read at each use rather than stored as a value, because the planet's type is set only when
	 * dimensions are registered, after this block is built.
	 */
	private final Supplier<DimensionType> type;
	public PlanetPortalBlock(Supplier<DimensionType> type) {
		super(Block.Properties.func_200945_a(Material.field_151567_E));
		this.type = type;
	}

	/**
	 * Where the air position lies inside a rectangle of obsidian, along X or along Z, whose inside is 2 to 21 wide, 3 to 21
	 * high and all air, fills that inside with this portal and returns true; else changes nothing and returns false.
	 */
	public boolean portalSpawn(World world, BlockPos pos) {
		int down = distanceToObsidian(world, pos, Direction.DOWN);
		// Zero means a non-air block comes first below, or no obsidian within 22 steps. No frame
		// can then hold pos.
		if (down == 0)
			return false;
		// Tries a frame along X first, then along Z, and fills the first one that fits.
		for (Direction side : new Direction[]{Direction.EAST, Direction.SOUTH}) {
			int back = distanceToObsidian(world, pos, side.func_176734_d());
			if (back == 0)
				continue;
			// The lowest inside position at the frame's start along this side.
			BlockPos corner = pos.func_177967_a(Direction.DOWN, down - 1).func_177967_a(side, 1 - back);
			// For example, with the floor obsidian 3 below pos (down 3) and the back obsidian 2
			// behind it (back 2), corner is 2 down and 1 back from pos. Width and height then
			// count the inside itself.
			int width = distanceToObsidian(world, corner, side);
			int height = distanceToObsidian(world, corner, Direction.UP);
			// Both sizes come from distanceToObsidian, so 22 is the largest value possible; the
			// bounds reject it and anything under 2 wide or 3 high.
			if (width >= 2 && width <= 21 && height >= 3 && height <= 21 && isFrame(world, corner, side, width, height)) {
				for (int i = 0; i < width; i++)
					for (int j = 0; j < height; j++)
						world.func_180501_a(corner.func_177967_a(side, i).func_177967_a(Direction.UP, j), this.func_176223_P(), 18);
				return true;
			}
		}
		return false;
	}

	/**
	 * How many steps from pos the first obsidian lies along direction, with only air between; 0 when something else comes
	 * first or nothing comes within 22 steps.
	 */
	private static int distanceToObsidian(World world, BlockPos pos, Direction direction) {
		// 22 steps is one more than the largest inside size of 21, so obsidian just past a 21-wide
		// inside is still found.
		for (int i = 1; i <= 22; i++) {
			BlockState state = world.func_180495_p(pos.func_177967_a(direction, i));
			if (state.func_177230_c() == Blocks.field_150343_Z)
				return i;
			if (!state.func_196958_f())
				return 0;
		}
		return 0;
	}

	/**
	 * Whether the four sides around the inside are obsidian (the corners are not needed) and the inside is air.
	 */
	private static boolean isFrame(World world, BlockPos corner, Direction side, int width, int height) {
		for (int i = -1; i <= width; i++) {
			for (int j = -1; j <= height; j++) {
				boolean edgeI = i == -1 || i == width;
				boolean edgeJ = j == -1 || j == height;
				BlockState state = world.func_180495_p(corner.func_177967_a(side, i).func_177967_a(Direction.UP, j));
				// Side cells, where exactly one of edgeI and edgeJ holds, must be obsidian. Inside
				// cells must be air. Corner cells, where both hold, are not checked.
				if (edgeI != edgeJ ? state.func_177230_c() != Blocks.field_150343_Z : !edgeI && !state.func_196958_f())
					return false;
			}
		}
		return true;
	}

	/**
	 * On the server side, an entity in the portal goes to the planet, or back to the overworld from the planet.
	 */
	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
		// An entity already in this planet goes to the overworld. Anywhere else, including another
		// planet, it goes to this portal's planet.
		if (!world.field_72995_K)
			entity.func_212321_a(entity.field_71093_bK == type.get() ? DimensionType.field_223227_a_ : type.get());
	}
}
