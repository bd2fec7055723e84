/*
 * Contributes one biome whose three surface layers are all the default state of
 * Blocks.field_150355_j. initElements queues a supplier in elements.biomes, so CustomBiome is
 * built only when that list is consumed. Forge then fills the static biome field through
 * @ObjectHolder. The client-only overrides return constants.
 */
package pelvinor.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;

/**
 * Registers the Kamino ocean biome under "pelvinor:kamino_biome" with sort id 121.
 */
@PelvinorModElements.ModElement.Tag
public class KaminoBiomeBiome extends PelvinorModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered instance, so reading it before registration
	 * yields null.
	 */
	@ObjectHolder("pelvinor:kamino_biome")
	public static final CustomBiome biome = null;

	public KaminoBiomeBiome(PelvinorModElements instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder()

							.func_205417_d(1f)

							.func_205421_a(0.1f)

							.func_205420_b(0.1f)

							.func_205414_c(0.2f)

							.func_205415_a(Biome.RainType.RAIN)

							.func_205419_a(Biome.Category.OCEAN)

							.func_205412_a(0x3f76e4)

							.func_205413_b(0x50533)

							.func_205418_a("ocean")
							.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_150355_j.func_176223_P(), Blocks.field_150355_j.func_176223_P(),
							Blocks.field_150355_j.func_176223_P())));
			// Must match the path in the ObjectHolder above, or the static biome field is never
			// filled.
			setRegistryName("kamino_biome");
			// These four calls run only after the builder and registry name are set, each adding
			// features to this instance.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {

			return -13421569;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {

			return -13421569;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {

			return -10053121;
		}
	}
}
