// Stand-in for Minecraft's Mob, not the game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public Mob(EntityType<?> type, Level level, BlockPos pos) {
        super(type, level, pos);
    }
}
