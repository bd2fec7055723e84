/*
 * Offers one static procedure that takes its inputs from a string-keyed map and plays the
 * pelvinor:lightsaber_hit sound in the given world at the given point.
 */
package pelvinor.procedures;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import pelvinor.PelvinorModElements;

/**
 * Plays the lightsaber hit sound at the given position.
 */
@PelvinorModElements.ModElement.Tag
public class LightsaberhitProcedure extends PelvinorModElements.ModElement {
	public LightsaberhitProcedure(PelvinorModElements instance) {
		// It overrides neither initElements nor init, so sort id 43 only sets its place in the
		// element list.
		super(instance, 43);
	}

	/**
	 * Needs the "x", "y", "z" and "world" keys. If one is missing, it logs to stderr and returns without doing anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lightsaberhit!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lightsaberhit!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lightsaberhit!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lightsaberhit!");
			return;
		}
		// The casts go through Double, so a value stored as an Integer or Float throws
		// ClassCastException rather than being converted.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The sound is looked up by id at call time; BlockPos floors each double, e.g. x = -0.5
		// gives block -1 and 3.7 gives 3.
		world.func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelvinor:lightsaber_hit")),
				SoundCategory.NEUTRAL, 1, 1);
	}
}
