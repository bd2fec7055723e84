// Stand-in for Minecraft's Biome: the category, temperature and water colours its builder gives; the rest is world generation, not simulated.
package net.minecraft.world.biome;

import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Biome extends ForgeRegistryEntry<Biome> {
	private final Biome.Category category;
	private final float temperature;
	private final int waterColor;
	private final int waterFogColor;

	/**
	 * No check that the builder set each value, unlike Minecraft, which throws when a biome's
	 * builder lacks a parameter.
	 */
	protected Biome(Biome.Builder builder) {
		category = builder.category;
		temperature = builder.temperature;
		waterColor = builder.waterColor;
		waterFogColor = builder.waterFogColor;
	}

	public final Biome.Category func_201856_r() {
		return category;
	}

	public final float func_185353_n() {
		return temperature;
	}

	public final int func_185361_o() {
		return waterColor;
	}

	public final int func_204274_p() {
		return waterFogColor;
	}

	public abstract int func_225528_a_(double x, double z);

	public abstract int func_225527_a_();

	public abstract int func_225529_c_();

	public enum RainType {
		RAIN
	}

	public enum Category {
		OCEAN
	}

	public static class Builder {
		private Biome.Category category;
		private float temperature;
		private int waterColor;
		private int waterFogColor;

		/**
		 * Surface builder, precipitation, depth, scale, downfall and parent are ignored by this
		 * builder, where Minecraft's keeps them.
		 */
		public <C> Biome.Builder func_222351_a(SurfaceBuilder<C> surfaceBuilder, C config) {
			return this;
		}

		public Biome.Builder func_205415_a(Biome.RainType precipitation) {
			return this;
		}

		public Biome.Builder func_205419_a(Biome.Category category) {
			this.category = category;
			return this;
		}

		public Biome.Builder func_205421_a(float depth) {
			return this;
		}

		public Biome.Builder func_205420_b(float scale) {
			return this;
		}

		public Biome.Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Biome.Builder func_205417_d(float downfall) {
			return this;
		}

		public Biome.Builder func_205412_a(int waterColor) {
			this.waterColor = waterColor;
			return this;
		}

		public Biome.Builder func_205413_b(int waterFogColor) {
			this.waterFogColor = waterFogColor;
			return this;
		}

		public Biome.Builder func_205418_a(String parent) {
			return this;
		}
	}
}
