// Stand-in for Minecraft's MobSpawnSettings, not the game: only its spawn entry.
package net.minecraft.world.level.biome;

import net.minecraft.util.random.Weight;
import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings {
    /** One spawn entry: a type, its weight and its group sizes. */
    public static class SpawnerData {
        public final EntityType<?> f_48404_;
        public final int f_48405_;
        public final int f_48406_;
        private final Weight weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.f_48404_ = type;
            this.weight = new Weight(weight);
            this.f_48405_ = minCount;
            this.f_48406_ = maxCount;
        }

        public Weight m_142631_() {
            return weight;
        }
    }
}
