// Stand-in for Forge's LevelEvent, not Forge itself: only what the mod calls.
package net.minecraftforge.event.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.eventbus.api.Event;

public class LevelEvent extends Event {
    private final LevelAccessor level;

    public LevelEvent(LevelAccessor level) {
        this.level = level;
    }

    public LevelAccessor getLevel() {
        return level;
    }

    /** Fired with the spawn entries for a position; handlers change the list. */
    public static class PotentialSpawns extends LevelEvent {
        private final BlockPos pos;
        private final List<MobSpawnSettings.SpawnerData> list;

        public PotentialSpawns(LevelAccessor level, BlockPos pos, List<MobSpawnSettings.SpawnerData> list) {
            super(level);
            this.pos = pos;
            this.list = new ArrayList<>(list);
        }

        public BlockPos getPos() {
            return pos;
        }

        /** A read-only view: change it through add- and removeSpawnerData. */
        public List<MobSpawnSettings.SpawnerData> getSpawnerDataList() {
            return Collections.unmodifiableList(list);
        }

        public void addSpawnerData(MobSpawnSettings.SpawnerData data) {
            list.add(data);
        }

        public boolean removeSpawnerData(MobSpawnSettings.SpawnerData data) {
            return list.remove(data);
        }
    }
}
