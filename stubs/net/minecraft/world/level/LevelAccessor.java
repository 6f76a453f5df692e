// Stand-in for Minecraft's LevelAccessor, not the game: only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface LevelAccessor {
    /** The biome at a position. */
    Holder<Biome> m_204166_(BlockPos pos);

    /** True on a client level. */
    boolean m_5776_();
}
