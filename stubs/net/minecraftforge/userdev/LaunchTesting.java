// Stand-in for Forge's start in the development environment, doing Forge's part when the game starts: it scans the mod's
// classes beside its META-INF/mods.toml, constructs the @Mod class, posts the registry events (blocks, then items, then the
// rest) filling the @ObjectHolder fields after each, posts common setup and dimension registration, and makes the server
// with its overworld. main prints every id of the mod by registry.
package net.minecraftforge.userdev;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.objectweb.asm.Type;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class LaunchTesting {
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BIOMES,
			ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOD_DIMENSIONS);
	private static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		start();
		for (IForgeRegistry<?> registry : REGISTRIES) {
			List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> !id.func_110624_b().equals("minecraft")).collect(Collectors.toList());
			System.out.println(registry.getRegistrySuperType().getSimpleName() + " (" + ids.size() + ")");
			ids.forEach(id -> System.out.println("  " + id));
		}
	}

	public static synchronized MinecraftServer start() throws Exception {
		if (server != null)
			return server;
		ModFile file = new ModFile(Path.of(LaunchTesting.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent());
		for (ModFileScanData.AnnotationData annotation : file.getScanResult().getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				ModList.get().load((String) annotation.getAnnotationData().get("value"), new ModFileInfo(file), annotation.getClassType().getClassName());
		for (IForgeRegistry<?> registry : REGISTRIES)
			register(file.getScanResult(), registry);
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		// Posted once, before any server exists and with no data, where Forge posts it as a server
		// starts.
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		server = new MinecraftServer();
		server.func_71218_a(DimensionType.field_223227_a_);
		return server;
	}

	private static <V extends ForgeRegistryEntry<V>> void register(ModFileScanData scanData, IForgeRegistry<V> registry) throws Exception {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			if (!annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
			// The field gets whatever the registry holds for the id, null when it holds none,
			// where Forge leaves a field alone when its id is not found.
			if (registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
						registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value"))));
		}
	}
}
