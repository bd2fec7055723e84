/*
 * Sends a server-side player to the Tatooine dimension's spawn point, then checks the player's
 * field_71071_by for one Poweredhyperdrive block stack. The single static method reads the entity
 * from the dependency map and moves it. It then resyncs abilities, effects and a sound to the
 * player's connection, and runs the inventory branch last.
 */
package pelvinor.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.items.ItemHandlerHelper;

import pelvinor.PelvinorModElements;
import pelvinor.block.PoweredhyperdriveBlock;
import pelvinor.world.dimension.TatooineDimension;

@PelvinorModElements.ModElement.Tag
public class TatooinehyperdriveTPProcedure extends PelvinorModElements.ModElement {
	public TatooinehyperdriveTPProcedure(PelvinorModElements instance) {
		super(instance, 106);
	}

	/**
	 * A missing or null "entity" value only logs to stderr and returns. A value that is not an
	 * Entity would throw ClassCastException at the cast below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TatooinehyperdriveTP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
				DimensionType destinationType = TatooineDimension.type;
				// Sets field_184851_cj to true by reflection before the player is moved; the
				// string must name a field declared on ServerPlayerEntity.
				ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) entity), true,
						"field_184851_cj");
				// The player lands one block above this world's func_175694_M position, so a spawn
				// at (0, 64, 0) gives (0, 65, 0); its field_70177_z and field_70125_A are kept.
				ServerWorld nextWorld = entity.func_184102_h().func_71218_a(destinationType);
				((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
				((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
						nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(), entity.field_70177_z,
						entity.field_70125_A);
				((ServerPlayerEntity) entity).field_71135_a
						.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
				// After the move, resends each effect from func_70651_bq, keyed by the entity's
				// func_145782_y.
				for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
				}
				((ServerPlayerEntity) entity).field_71135_a
						.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
			}
		}
		// This branch is not gated by side or by the transfer above. Any PlayerEntity whose
		// inventory holds one such stack gets func_71053_j, and any other receives one stack
		// through giveItemToPlayer.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PoweredhyperdriveBlock.block, 1))) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71053_j();
			}
		} else {
			if (entity instanceof PlayerEntity) {
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, new ItemStack(PoweredhyperdriveBlock.block, 1));
			}
		}
	}
}
