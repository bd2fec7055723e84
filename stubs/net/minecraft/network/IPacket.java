// Stand-in for Minecraft's IPacket: packets are kept, not sent.
package net.minecraft.network;

public interface IPacket {
}
