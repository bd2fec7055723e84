// Stand-in for Minecraft's SChangeGameStatePacket, the game state changed: no networking, so it carries nothing.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;

public class SChangeGameStatePacket implements IPacket {
	public SChangeGameStatePacket(int state, float value) {
	}
}
