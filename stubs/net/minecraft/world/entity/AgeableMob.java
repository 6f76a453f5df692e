// Stand-in for Minecraft's AgeableMob, not the game: only what the mod and the stand-in server use.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class AgeableMob extends Mob {
    private final int age;

    public AgeableMob(EntityType<?> type, Level level, BlockPos pos, int age) {
        super(type, level, pos);
        this.age = age;
    }

    /** The age: below 0 for a baby. */
    public int m_146764_() {
        return age;
    }
}
