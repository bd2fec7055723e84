/*
 * Checks that the biome registered as pelvinor:kamino_biome is the same object as
 * KaminoBiomeBiome.biome and returns the expected category, float value and colour values.
 */
package pelvinor.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

class KaminoBiomeBiomeTest {
	@Test
	void kaminoBiomeIsRegisteredWithItsValuesAndColours() throws Exception {
		LaunchTesting.start();
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("pelvinor:kamino_biome"));
		// assertSame: the registry must hold the very instance in the static field, not an equal
		// copy.
		assertSame(biome, KaminoBiomeBiome.biome);
		assertEquals(Biome.Category.OCEAN, biome.func_201856_r());
		// Exact float comparison, so the result must be 0.2f exactly.
		assertEquals(0.2f, biome.func_185353_n());
		assertEquals(0x3f76e4, biome.func_185361_o());
		assertEquals(0x50533, biome.func_204274_p());
		// The negative expectations are the ints 0xFF3333FF and 0xFF6699FF written in decimal, so
		// a result without the top byte set fails.
		assertEquals(-13421569, biome.func_225528_a_(0, 0));
		assertEquals(-13421569, biome.func_225527_a_());
		assertEquals(-10053121, biome.func_225529_c_());
	}
}
