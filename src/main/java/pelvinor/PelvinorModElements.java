/*
 * Holds the lists that elements fill and the mod class drains, plus a static sound map.
 * Construction goes in a fixed order: add the two sound events, find every class tagged with Tag
 * and build it reflectively with this holder, sort by sortid, then call initElements on each.
 * Suppliers are therefore added in sort order, but element constructors run during the scan, in
 * scan order.
 */
package pelvinor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class tagged {@link ModElement.Tag} in the mod, sorted by sort id, and collects what they supply.
 */
public class PelvinorModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	/**
	 * Static, so every construction writes the same two keys again; registration follows HashMap
	 * iteration order, not the order of the puts.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	public PelvinorModElements() {
		sounds.put(new ResourceLocation("pelvinor", "vader_breath"), new SoundEvent(new ResourceLocation("pelvinor", "vader_breath")));
		sounds.put(new ResourceLocation("pelvinor", "lightsaber_hit"), new SoundEvent(new ResourceLocation("pelvinor", "lightsaber_hit")));
		try {
			ModFileScanData scanData = ModList.get().getModFileById("pelvinor").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, and each needs a public
					// constructor taking exactly PelvinorModElements, the one signature
					// getConstructor looks up.
					if (clazz.getSuperclass() == PelvinorModElements.ModElement.class)
						elements.add((PelvinorModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// One exception ends the whole loop; elements built before it stay in the list and the
			// rest are not built.
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(PelvinorModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final PelvinorModElements elements;
		protected final int sortid;
		public ModElement(PelvinorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction sorts ascending, e.g. LightsabersItemGroup (1) before ArmorItemGroup (2)
			// before the planet elements at 80 to 85.
			return this.sortid - other.sortid;
		}
	}
}
