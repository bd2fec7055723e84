// Stand-in for Minecraft's EffectInstance: an active effect.
package net.minecraft.potion;

public class EffectInstance {
}
