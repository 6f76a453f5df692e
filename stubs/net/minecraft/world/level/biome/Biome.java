// Stand-in for Minecraft's Biome, not the game: the mod knows a biome only by its key.
package net.minecraft.world.level.biome;

public class Biome {
}
