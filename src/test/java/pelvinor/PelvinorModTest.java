/*
 * One integration test starts the game through LaunchTesting.start, then checks the loaded mod
 * from outside: the built elements match the Tag-annotated classes and are sorted by sortid, each
 * registry holds the expected number of pelvinor ids, every scanned @ObjectHolder field is
 * non-null, and the creative tabs line up with their items.
 */
package pelvinor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraftforge.userdev.LaunchTesting;

import pelvinor.itemgroup.ArmorItemGroup;
import pelvinor.itemgroup.LightsabersItemGroup;

class PelvinorModTest {
	@Test
	void startBuildsEveryElementInOrderRegistersTheIdsAndFillsTheHolders() throws Exception {
		LaunchTesting.start();
		List<PelvinorModElements.ModElement> elements = ((PelvinorMod) ModList.get().getModObjectById("pelvinor").get()).elements.elements;
		Set<ModFileScanData.AnnotationData> annotations = ModList.get().getModFileById("pelvinor").getFile().getScanResult().getAnnotations();
		Set<String> tagged = annotations.stream().filter(annotation -> annotation.getAnnotationType().getClassName().equals(PelvinorModElements.ModElement.Tag.class.getName()))
				.map(annotation -> annotation.getClassType().getClassName()).collect(Collectors.toSet());
		assertEquals(21, tagged.size());
		// Comparing sets of class names checks that each tagged class was built, but would not
		// notice one built twice.
		assertEquals(tagged, elements.stream().map(element -> element.getClass().getName()).collect(Collectors.toSet()));
		// sortid is protected and readable because this test is in package pelvinor; <= lets equal
		// ids pass, e.g. 80, 81, 81.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);

		// Seven blocks are the six portals plus the powered hyperdrive; two sounds are those
		// PelvinorModElements adds; six mod dimensions are the six planets.
		assertEquals(7, count(ForgeRegistries.BLOCKS));
		assertEquals(32, count(ForgeRegistries.ITEMS));
		assertEquals(1, count(ForgeRegistries.BIOMES));
		assertEquals(2, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(6, count(ForgeRegistries.MOD_DIMENSIONS));
		// Each @ObjectHolder field the scan reports is read reflectively as a static field, with
		// its annotation's id as the failure message.
		for (ModFileScanData.AnnotationData annotation : annotations)
			if (annotation.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
				assertNotNull(Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName()).get(null),
						annotation.getAnnotationData().get("value").toString());

		// For each tab, the stack from its func_78016_d is followed through func_77973_b and
		// func_77640_w and must lead back to that same tab object.
		for (ItemGroup tab : new ItemGroup[]{ArmorItemGroup.tab, LightsabersItemGroup.tab})
			assertSame(tab, tab.func_78016_d().func_77973_b().func_77640_w());
		// ArmorItem instances are expected in the armor tab and any other item in the lightsabers
		// tab; the registry name is the failure message.
		for (Item item : ForgeRegistries.ITEMS.getKeys().stream().map(ForgeRegistries.ITEMS::getValue).collect(Collectors.toList()))
			assertSame(item instanceof ArmorItem ? ArmorItemGroup.tab : LightsabersItemGroup.tab, item.func_77640_w(), item.getRegistryName().toString());
	}

	private static long count(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.func_110624_b().equals("pelvinor")).count();
	}
}
