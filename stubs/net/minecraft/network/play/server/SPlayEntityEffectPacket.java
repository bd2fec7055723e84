// Stand-in for Minecraft's SPlayEntityEffectPacket, an effect on an entity: no networking, so it carries nothing.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;

public class SPlayEntityEffectPacket implements IPacket {
	public SPlayEntityEffectPacket(int entityId, EffectInstance effect) {
	}
}
