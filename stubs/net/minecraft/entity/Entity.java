// Stand-in for Minecraft's Entity: its world, dimension, position and rotation.
package net.minecraft.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public abstract class Entity {
	private static int nextId;
	private final int id = nextId++;
	public World field_70170_p;
	public DimensionType field_71093_bK;
	public float field_70177_z;
	public float field_70125_A;
	private double x, y, z;

	public Entity(World world) {
		field_70170_p = world;
		field_71093_bK = world.field_73011_w.func_186058_p();
	}

	public int func_145782_y() {
		return id;
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Moves this same object; Minecraft's version spawns a copy in the destination world and
	 * removes the original.
	 */
	public Entity func_212321_a(DimensionType destination) {
		field_70170_p = func_184102_h().func_71218_a(destination);
		field_71093_bK = destination;
		return this;
	}
}
