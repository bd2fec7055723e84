/*
 * Registers, from a single element, the Tatooine portal block and item through suppliers and the
 * Tatooine ModDimension through a mod-bus event; the constructor also joins the game event bus so
 * registerDimension can set type. The portal depends on that static type, reading it on each use,
 * and the ModDimension holder must be filled before registerDimension reads it.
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
import pelvinor.item.TatooineItem;

/**
 * Registers the Tatooine planet: its travel item, its portal block and its dimension, whose type is set when dimensions are
 * registered.
 */
@PelvinorModElements.ModElement.Tag
public class TatooineDimension extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:tatooine_portal")
	public static final PlanetPortalBlock portal = null;
	@ObjectHolder("pelvinor:tatooine")
	public static final ModDimension dimension = null;
	public static DimensionType type = null;
	public TatooineDimension(PelvinorModElements instance) {
		// Sort id 85, the highest of the six planets, makes Tatooine's portal and item the last of
		// them in each supplier list.
		super(instance, 85);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new PlanetPortalBlock(() -> type).setRegistryName("tatooine_portal"));
		elements.items.add(() -> new TatooineItem().setRegistryName("tatooine"));
	}

	@SubscribeEvent
	public void registerModDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new ModDimension() {
			@Override
			public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
				return (world, dimensionType) -> new Dimension(world, dimensionType, 0.5f) {
				};
			}
		}.setRegistryName("tatooine"));
	}

	@SubscribeEvent
	public void registerDimension(RegisterDimensionsEvent event) {
		// Each dimension registration event recomputes type; registerOrGetDimension returns the
		// type already registered when the id pelvinor:tatooine exists.
		type = DimensionManager.registerOrGetDimension(new ResourceLocation("pelvinor:tatooine"), dimension, null, true);
	}
}
