// Stand-in for Minecraft's ServerPlayerEntity: its connection and its teleport between worlds.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();
	// Set through ObfuscationReflectionHelper before a change of dimension.
	private boolean field_184851_cj;

	public ServerPlayerEntity(World world) {
		super(world);
	}

	/**
	 * Sends no packets, unlike Minecraft's teleport.
	 */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		field_70170_p = world;
		field_71093_bK = world.field_73011_w.func_186058_p();
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}
}
