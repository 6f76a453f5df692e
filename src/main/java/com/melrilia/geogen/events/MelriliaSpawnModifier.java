package com.melrilia.geogen.events;

import com.melrilia.geogen.config.SpawnConfig;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge bus, so these static handlers receive game events without manual
 * registration.
 */
@Mod.EventBusSubscriber(modid = "melrilia_geogen", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MelriliaSpawnModifier {

    // ── 1. Hostile + passive natural spawns ────────────────────────────────

    @SubscribeEvent
    public static void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        MobSpawnType reason = event.getSpawnReason();
        // Only natural and chunk-generation spawns are filtered. Other spawn reasons keep their
        // default result.
        if (reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION) return;

        net.minecraft.world.level.LevelAccessor level = event.getLevel();
        if (level == null) return;

        // Get biome resource location for filtering
        ResourceLocation biomeKey = level.m_204166_(event.getEntity().m_20183_())
            .m_203543_()
            .map(ResourceKey::m_135782_)
            .orElse(null);
        // Without a biome key the spawn is left alone rather than denied.
        if (biomeKey == null) return;

        // Check if this entity type is allowed in this biome
        if (!isAllowed(event.getEntity().m_6095_(), biomeKey.toString())) {
            // DENY blocks the spawn. An allowed spawn leaves the result untouched, so other
            // handlers or the normal placement check still decide.
            event.setResult(Event.Result.DENY);
        }
    }

    // ── 2. Baby spawns ─────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onBabySpawn(BabyEntitySpawnEvent event) {
        if (event.getParentA() == null) return;
        // Breeding is only filtered for the six types in isPassiveMob, judged by the first
        // parent's type and position.
        if (!(isPassiveMob(event.getParentA().m_6095_()))) return;

        net.minecraft.world.level.LevelAccessor level = event.getParentA().f_19853_;
        ResourceLocation biomeKey = level.m_204166_(event.getParentA().m_20183_())
            .m_203543_()
            .map(ResourceKey::m_135782_)
            .orElse(null);
        if (biomeKey == null) return;

        if (!isAllowed(event.getParentA().m_6095_(), biomeKey.toString())) {
            // Cancelling stops the child from being created at all.
            event.setCanceled(true);
        }
    }

    // ── 3. Initial world-load spawns ───────────────────────────────────────

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof AgeableMob mob)) return;
        if (mob.m_146764_() >= 0) return; // already an adult — not a fresh spawn

        if (!isPassiveMob(mob.m_6095_())) return;

        // Server side only
        if (event.getLevel().m_5776_()) return;

        ResourceLocation biomeKey = event.getLevel().m_204166_(mob.m_20183_())
            .m_203543_()
            .map(ResourceKey::m_135782_)
            .orElse(null);
        if (biomeKey == null) return;

        if (!isAllowed(mob.m_6095_(), biomeKey.toString())) {
            // Cancelling keeps the entity out of the level entirely.
            event.setCanceled(true);
        }
    }

    // ── Helpers ────────────────────────────────────────────────────────────

    private static boolean isAllowed(EntityType<?> type, String biomeId) {
        // A biome passes if its full id string, as namespace:path, is in either the boosted or the
        // normal set. A biome in neither set rejects the type, and empty sets reject it
        // everywhere.
        if (type == EntityType.f_20555_)   return SpawnConfig.CHICKEN_BOOSTED.contains(biomeId) || SpawnConfig.CHICKEN_NORMAL.contains(biomeId);
        if (type == EntityType.f_20557_)   return SpawnConfig.COW_BOOSTED.contains(biomeId) || SpawnConfig.COW_NORMAL.contains(biomeId);
        if (type == EntityType.f_20510_)   return SpawnConfig.PIG_BOOSTED.contains(biomeId) || SpawnConfig.PIG_NORMAL.contains(biomeId);
        if (type == EntityType.f_20517_)   return SpawnConfig.RABBIT_BOOSTED.contains(biomeId) || SpawnConfig.RABBIT_NORMAL.contains(biomeId);
        if (type == EntityType.f_20520_)   return SpawnConfig.SHEEP_BOOSTED.contains(biomeId) || SpawnConfig.SHEEP_NORMAL.contains(biomeId);
        if (type == EntityType.f_147035_)  return SpawnConfig.GOAT_BOOSTED.contains(biomeId) || SpawnConfig.GOAT_NORMAL.contains(biomeId);
        if (type == EntityType.f_20479_)   return SpawnConfig.SPIDER_BOOSTED.contains(biomeId) || SpawnConfig.SPIDER_NORMAL.contains(biomeId);
        if (type == EntityType.f_20558_)   return SpawnConfig.CREEPER_BOOSTED.contains(biomeId) || SpawnConfig.CREEPER_NORMAL.contains(biomeId);
        if (type == EntityType.f_20524_)   return SpawnConfig.SKELETON_BOOSTED.contains(biomeId) || SpawnConfig.SKELETON_NORMAL.contains(biomeId);
        if (type == EntityType.f_20501_)   return SpawnConfig.ZOMBIE_BOOSTED.contains(biomeId) || SpawnConfig.ZOMBIE_NORMAL.contains(biomeId);
        if (type == EntityType.f_20566_)   return SpawnConfig.ENDERMAN_BOOSTED.contains(biomeId) || SpawnConfig.ENDERMAN_NORMAL.contains(biomeId);
        if (type == EntityType.f_20495_)   return SpawnConfig.WITCH_BOOSTED.contains(biomeId) || SpawnConfig.WITCH_NORMAL.contains(biomeId);
        return true; // unknown mobs pass through unchanged
    }

    /**
     * Same six types checked first in isAllowed. A type added to isAllowed but not here is
     * filtered only on natural spawns, never on breeding or joining the level.
     */
    private static boolean isPassiveMob(EntityType<?> type) {
        return type == EntityType.f_20555_ ||
               type == EntityType.f_20557_ ||
               type == EntityType.f_20510_ ||
               type == EntityType.f_20517_ ||
               type == EntityType.f_20520_ ||
               type == EntityType.f_147035_;
    }
}
