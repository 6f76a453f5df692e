// Stand-in for Minecraft's MobSpawnType, not the game: the reasons a spawn can have.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, CHUNK_GENERATION, SPAWNER, BREEDING, SPAWN_EGG, COMMAND
}
