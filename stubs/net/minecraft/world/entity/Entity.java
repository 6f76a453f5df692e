// Stand-in for Minecraft's Entity, not the game: only what the mod and the stand-in server use.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    public Level f_19853_;
    private final EntityType<?> type;
    private final BlockPos pos;

    public Entity(EntityType<?> type, Level level, BlockPos pos) {
        this.type = type;
        this.f_19853_ = level;
        this.pos = pos;
    }

    public BlockPos m_20183_() {
        return pos;
    }

    public EntityType<?> m_6095_() {
        return type;
    }
}
