// Stand-in for Minecraft's PacketBuffer: only passed as null when a dimension is registered.
package net.minecraft.network;

public class PacketBuffer {
}
