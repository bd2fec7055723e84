// Stand-in for Minecraft's Material: air, rock, iron, water and portal.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(), field_151576_e = new Material(), field_151573_f = new Material(),
			field_151586_h = new Material(), field_151567_E = new Material();
}
