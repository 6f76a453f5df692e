// Stand-in for Forge's LivingSpawnEvent, not Forge itself: only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class LivingSpawnEvent extends Event {
    /** Asks whether a mob may spawn here: DENY blocks it. */
    public static class CheckSpawn extends LivingSpawnEvent {
        private final Mob entity;
        private final LevelAccessor level;
        private final MobSpawnType spawnReason;

        public CheckSpawn(Mob entity, LevelAccessor level, MobSpawnType spawnReason) {
            this.entity = entity;
            this.level = level;
            this.spawnReason = spawnReason;
        }

        public Mob getEntity() {
            return entity;
        }

        public LevelAccessor getLevel() {
            return level;
        }

        public MobSpawnType getSpawnReason() {
            return spawnReason;
        }
    }
}
