/*
 * Hooks the Mustafar planet into loading by subscribing to the mod bus and the game bus from its
 * constructor. The flow: initElements queues the portal and item suppliers; the ModDimension
 * registry event creates the dimension named mustafar; Forge fills the holder; the dimension
 * registration event turns it into type; the portal later reads type through its supplier when an
 * entity is inside it.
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
import pelvinor.item.MustafarItem;

/**
 * Registers the Mustafar planet: its travel item, its portal block and its dimension, whose type is set when dimensions are
 * registered.
 */
@PelvinorModElements.ModElement.Tag
public class MustafarDimension extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:mustafar_portal")
	public static final PlanetPortalBlock portal = null;
	@ObjectHolder("pelvinor:mustafar")
	public static final ModDimension dimension = null;
	public static DimensionType type = null;
	public MustafarDimension(PelvinorModElements instance) {
		// Sort id 84 sits between Kamino (83) and Tatooine (85).
		super(instance, 84);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Passing () -> type instead of type defers the read, since type is null while blocks are
		// registered and is set only in registerDimension.
		elements.blocks.add(() -> new PlanetPortalBlock(() -> type).setRegistryName("mustafar_portal"));
		elements.items.add(() -> new MustafarItem().setRegistryName("mustafar"));
	}

	@SubscribeEvent
	public void registerModDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new ModDimension() {
			@Override
			public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
				return (world, dimensionType) -> new Dimension(world, dimensionType, 0.5f) {
				};
			}
		}.setRegistryName("mustafar"));
	}

	@SubscribeEvent
	public void registerDimension(RegisterDimensionsEvent event) {
		// Reads the dimension holder, which must be filled by then.
		type = DimensionManager.registerOrGetDimension(new ResourceLocation("pelvinor:mustafar"), dimension, null, true);
	}
}
