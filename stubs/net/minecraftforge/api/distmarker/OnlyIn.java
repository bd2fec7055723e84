// Stand-in for Forge's OnlyIn: marks client-only members; the stand-in keeps them all.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
