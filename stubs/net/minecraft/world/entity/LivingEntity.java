// Stand-in for Minecraft's LivingEntity, not the game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType<?> type, Level level, BlockPos pos) {
        super(type, level, pos);
    }
}
