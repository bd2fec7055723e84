/*
 * Turns the Ilum planet into three registrations: a portal block and an item added as suppliers in
 * initElements, and a ModDimension registered from a mod-bus event. Because the constructor also
 * subscribes to the game event bus, registerDimension later converts the filled dimension holder
 * into the static type, which the portal reads lazily when an entity is inside it.
 */
package pelvinor.world.dimension;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.item.IlumItem;

/**
 * Registers the Ilum planet: its travel item, its portal block and its dimension, whose type is set when dimensions are
 * registered.
 */
@PelvinorModElements.ModElement.Tag
public class IlumDimension extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:ilum_portal")
	public static final PlanetPortalBlock portal = null;
	@ObjectHolder("pelvinor:ilum")
	public static final ModDimension dimension = null;
	public static DimensionType type = null;
	public IlumDimension(PelvinorModElements instance) {
		// Sort id 80 is the lowest of the six planets, so Ilum's portal and item suppliers come
		// first among them.
		super(instance, 80);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new PlanetPortalBlock(() -> type).setRegistryName("ilum_portal"));
		elements.items.add(() -> new IlumItem().setRegistryName("ilum"));
	}

	@SubscribeEvent
	public void registerModDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new ModDimension() {
			@Override
			public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
				// A new Dimension is built on each call from the world and type passed in; 0.5f
				// goes to the Dimension constructor as it stands.
				return (world, dimensionType) -> new Dimension(world, dimensionType, 0.5f) {
				};
			}
		}.setRegistryName("ilum"));
	}

	@SubscribeEvent
	public void registerDimension(RegisterDimensionsEvent event) {
		type = DimensionManager.registerOrGetDimension(new ResourceLocation("pelvinor:ilum"), dimension, null, true);
	}
}
