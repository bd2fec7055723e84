// Stand-in for Forge's ModList: each loaded mod's file and object; load constructs the mod under its own namespace.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();
	private final Map<String, Object> mods = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	public Optional<?> getModObjectById(String modId) {
		return Optional.ofNullable(mods.get(modId));
	}

	public void load(String modId, ModFileInfo file, String modClass) throws ReflectiveOperationException {
		files.put(modId, file);
		ModLoadingContext.get().setActiveNamespace(modId);
		mods.put(modId, Class.forName(modClass).getConstructor().newInstance());
	}
}
