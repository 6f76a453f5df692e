// Stand-in for Minecraft's Level, not the game: a server or client level that knows the biome at each position.
package net.minecraft.world.level;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public class Level implements LevelAccessor {
    private final boolean client;
    private final Function<BlockPos, Holder<Biome>> biomes;

    public Level(boolean client, Function<BlockPos, Holder<Biome>> biomes) {
        this.client = client;
        this.biomes = biomes;
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biomes.apply(pos);
    }

    @Override
    public boolean m_5776_() {
        return client;
    }
}
