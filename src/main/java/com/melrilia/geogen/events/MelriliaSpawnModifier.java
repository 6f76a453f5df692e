/*
 * Restricts and reweights mob spawning per biome, using the biome sets and weights held in
 * SpawnConfig, through four Forge event handlers. The natural-spawn check, the breeding handler
 * and the join-level handler each find the biome at the entity's position. Each then vetoes the
 * spawn when isAllowed rejects that type for that biome id. The breeding and join handlers act
 * only on the six types isPassiveMob accepts. The potential-spawns handler instead replaces
 * spawn-list entries, using the weight weightOf picks. No state is kept between calls, so each
 * decision depends only on the event and the SpawnConfig values read during it.
 */
package com.melrilia.geogen.events;

import com.melrilia.geogen.MelriliaGeoGen;
import com.melrilia.geogen.config.SpawnConfig;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import java.util.List;
import java.util.Set;

@Mod.EventBusSubscriber(modid = MelriliaGeoGen.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MelriliaSpawnModifier {

    // ── 1. Hostile + passive natural spawns ────────────────────────────────

    @SubscribeEvent
    public static void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        MobSpawnType reason = event.getSpawnReason();
        // Only natural and chunk-generation spawns are filtered; spawns with any other reason keep
        // their default result.
        if (reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION) return;

        LevelAccessor level = event.getLevel();
        if (level == null) return;

        // Get biome resource location for filtering
        ResourceLocation biomeKey = level.m_204166_(event.getEntity().m_20183_())
            .m_203543_()
            .map(ResourceKey::m_135782_)
            .orElse(null);
        // When the biome lookup yields no key, the spawn is left alone rather than denied, so an
        // unkeyed biome never blocks mobs.
        if (biomeKey == null) return;

        // Check if this entity type is allowed in this biome
        if (!isAllowed(event.getEntity().m_6095_(), biomeKey.toString())) {
            // A permitted spawn gets no result at all rather than ALLOW, so any other checks on it
            // still decide.
            event.setResult(Event.Result.DENY);
        }
    }

    // ── 2. Baby spawns ─────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onBabySpawn(BabyEntitySpawnEvent event) {
        // Only the first parent is consulted: its type must pass isPassiveMob and its position
        // gives the biome, while the second parent is never examined.
        if (event.getParentA() == null) return;
        if (!isPassiveMob(event.getParentA().m_6095_())) return;

        LevelAccessor level = event.getParentA().f_19853_;
        ResourceLocation biomeKey = level.m_204166_(event.getParentA().m_20183_())
            .m_203543_()
            .map(ResourceKey::m_135782_)
            .orElse(null);
        if (biomeKey == null) return;

        if (!isAllowed(event.getParentA().m_6095_(), biomeKey.toString())) {
            // Cancelling is the only veto here; an allowed birth is not otherwise changed.
            event.setCanceled(true);
        }
    }

    // ── 3. Initial world-load spawns ───────────────────────────────────────

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof AgeableMob mob)) return;
        if (mob.m_146764_() >= 0) return; // already an adult — not a fresh spawn

        // Only the six isPassiveMob types are checked on joining, so the other six types isAllowed
        // knows are filtered by the natural-spawn check alone.
        if (!isPassiveMob(mob.m_6095_())) return;

        // Server side only
        if (event.getLevel().m_5776_()) return;

        ResourceLocation biomeKey = event.getLevel().m_204166_(mob.m_20183_())
            .m_203543_()
            .map(ResourceKey::m_135782_)
            .orElse(null);
        if (biomeKey == null) return;

        if (!isAllowed(mob.m_6095_(), biomeKey.toString())) {
            // This handler applies the same biome rule as the natural-spawn and breeding handlers,
            // so a blocked passive type is refused on every one of those paths.
            event.setCanceled(true);
        }
    }

    // ── 4. Spawn weights ───────────────────────────────────────────────────

    @SubscribeEvent
    public static void onPotentialSpawns(LevelEvent.PotentialSpawns event) {
        // Unlike the natural-spawn check, this handler tests neither spawn reason nor side; it
        // only reshapes the offered list for the queried position.
        ResourceLocation biomeKey = event.getLevel().m_204166_(event.getPos())
            .m_203543_()
            .map(ResourceKey::m_135782_)
            .orElse(null);
        if (biomeKey == null) return;

        // The loop walks a copy because it removes and adds entries on the event's list; iterating
        // that list directly would change it under the iterator.
        for (MobSpawnSettings.SpawnerData data : List.copyOf(event.getSpawnerDataList())) {
            // A configured weight below zero cannot be told apart from the -1 sentinel, so such an
            // entry is kept unchanged.
            int weight = weightOf(data.f_48404_, biomeKey.toString());
            // Other types, and biomes in neither set, keep their entry as it is.
            if (weight < 0) continue;
            // Removing before adding replaces the entry instead of duplicating it, and the new
            // entry copies the other two fields so only the weight changes; e.g. a type whose
            // biome is only in its NORMAL set, with a normal weight of 8, gets an otherwise equal
            // entry of weight 8.
            event.removeSpawnerData(data);
            event.addSpawnerData(new MobSpawnSettings.SpawnerData(data.f_48404_, weight, data.f_48405_, data.f_48406_));
        }
    }

    // ── Helpers ────────────────────────────────────────────────────────────

    private static boolean isAllowed(EntityType<?> type, String biomeId) {
        // Each listed type is allowed only in biomes in its BOOSTED or NORMAL set, so two empty
        // sets ban that type everywhere; set entries must match the full string form of the biome
        // key.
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

    /** *_WB in the type's BOOSTED biomes, *_W in its NORMAL ones, -1 elsewhere and for other types. */
    private static int weightOf(EntityType<?> type, String biomeId) {
        // This checks the same twelve types as isAllowed in the same order; a type filtered there
        // but missing here keeps its original weights.
        if (type == EntityType.f_20555_)   return weight(biomeId, SpawnConfig.CHICKEN_BOOSTED, SpawnConfig.CHICKEN_WB, SpawnConfig.CHICKEN_NORMAL, SpawnConfig.CHICKEN_W);
        if (type == EntityType.f_20557_)   return weight(biomeId, SpawnConfig.COW_BOOSTED, SpawnConfig.COW_WB, SpawnConfig.COW_NORMAL, SpawnConfig.COW_W);
        if (type == EntityType.f_20510_)   return weight(biomeId, SpawnConfig.PIG_BOOSTED, SpawnConfig.PIG_WB, SpawnConfig.PIG_NORMAL, SpawnConfig.PIG_W);
        if (type == EntityType.f_20517_)   return weight(biomeId, SpawnConfig.RABBIT_BOOSTED, SpawnConfig.RABBIT_WB, SpawnConfig.RABBIT_NORMAL, SpawnConfig.RABBIT_W);
        if (type == EntityType.f_20520_)   return weight(biomeId, SpawnConfig.SHEEP_BOOSTED, SpawnConfig.SHEEP_WB, SpawnConfig.SHEEP_NORMAL, SpawnConfig.SHEEP_W);
        if (type == EntityType.f_147035_)  return weight(biomeId, SpawnConfig.GOAT_BOOSTED, SpawnConfig.GOAT_WB, SpawnConfig.GOAT_NORMAL, SpawnConfig.GOAT_W);
        if (type == EntityType.f_20479_)   return weight(biomeId, SpawnConfig.SPIDER_BOOSTED, SpawnConfig.SPIDER_WB, SpawnConfig.SPIDER_NORMAL, SpawnConfig.SPIDER_W);
        if (type == EntityType.f_20558_)   return weight(biomeId, SpawnConfig.CREEPER_BOOSTED, SpawnConfig.CREEPER_WB, SpawnConfig.CREEPER_NORMAL, SpawnConfig.CREEPER_W);
        if (type == EntityType.f_20524_)   return weight(biomeId, SpawnConfig.SKELETON_BOOSTED, SpawnConfig.SKELETON_WB, SpawnConfig.SKELETON_NORMAL, SpawnConfig.SKELETON_W);
        if (type == EntityType.f_20501_)   return weight(biomeId, SpawnConfig.ZOMBIE_BOOSTED, SpawnConfig.ZOMBIE_WB, SpawnConfig.ZOMBIE_NORMAL, SpawnConfig.ZOMBIE_W);
        if (type == EntityType.f_20566_)   return weight(biomeId, SpawnConfig.ENDERMAN_BOOSTED, SpawnConfig.ENDERMAN_WB, SpawnConfig.ENDERMAN_NORMAL, SpawnConfig.ENDERMAN_W);
        if (type == EntityType.f_20495_)   return weight(biomeId, SpawnConfig.WITCH_BOOSTED, SpawnConfig.WITCH_WB, SpawnConfig.WITCH_NORMAL, SpawnConfig.WITCH_W);
        // onPotentialSpawns reads -1 as "keep the entry as it is".
        return -1;
    }

    private static int weight(String biomeId, Set<String> boosted, int boostedWeight, Set<String> normal, int normalWeight) {
        // BOOSTED is checked first, so a biome in both sets gets the boosted weight; e.g. with
        // weights 20 and 8, a biome in both returns 20, one only in NORMAL returns 8, and one in
        // neither returns -1.
        if (boosted.contains(biomeId)) return boostedWeight;
        return normal.contains(biomeId) ? normalWeight : -1;
    }

    private static boolean isPassiveMob(EntityType<?> type) {
        // These six types are the first six that isAllowed lists.
        return type == EntityType.f_20555_ ||
               type == EntityType.f_20557_ ||
               type == EntityType.f_20510_ ||
               type == EntityType.f_20517_ ||
               type == EntityType.f_20520_ ||
               type == EntityType.f_147035_;
    }
}
