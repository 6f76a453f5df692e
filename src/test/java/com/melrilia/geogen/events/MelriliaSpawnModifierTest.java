/*
 * Checks the four Forge handlers of the mod loaded by StandInServer by posting events and reading
 * back the outcome. Spawn checks compare an event's Result, breeding and joining compare its
 * cancelled flag, and the spawn-entry test compares the entry list after posting. Each level
 * reports the one biome id it is given at every position, and "-" gives a biome with no key.
 */
package com.melrilia.geogen.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event.Result;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Posts events through the bus the stand-in loader builds from the mod, as Forge joins it. */
class MelriliaSpawnModifierTest {
    private static StandInServer server;

    @BeforeAll
    static void load() throws Exception {
        server = StandInServer.load();
    }

    /**
     * Posts CheckSpawn for a mob of the given type at ORIGIN on a server level. DEFAULT comes back
     * when no handler sets a result.
     */
    private static Result spawn(EntityType<?> type, String biome, MobSpawnType reason) throws Exception {
        Level level = StandInServer.level(biome, false);
        return server.post(new LivingSpawnEvent.CheckSpawn(new Mob(type, level, StandInServer.ORIGIN), level, reason)).getResult();
    }

    /**
     * Only parent A is passed. True means a handler cancelled the event, so the child is stopped.
     */
    private static boolean breed(EntityType<?> type, String biome) throws Exception {
        return server.post(new BabyEntitySpawnEvent(new Mob(type, StandInServer.level(biome, false), StandInServer.ORIGIN))).isCanceled();
    }

    /**
     * Always uses a cow. A negative age makes it a baby, and client picks a client level instead
     * of a server one.
     */
    private static boolean join(String biome, int age, boolean client) throws Exception {
        Level level = StandInServer.level(biome, client);
        return server.post(new EntityJoinLevelEvent(new AgeableMob(EntityType.f_20557_, level, StandInServer.ORIGIN, age), level)).isCanceled();
    }

    @Test
    void modLoadsWithItsForgeHandlers() {
        // The names are sorted because the order of handlers follows Class.getMethods, which is
        // not fixed.
        assertEquals(List.of("onBabySpawn", "onCheckSpawn", "onEntityJoinWorld", "onPotentialSpawns"),
                server.handlers.stream().map(m -> m.getName()).sorted().toList());
    }

    @Test
    void naturalSpawnsAreDeniedOutsideTheMobsBiomes() throws Exception {
        // Cows are expected to be left alone in both of these biomes but denied in the desert. The
        // zombie line shows that CHUNK_GENERATION is denied like NATURAL.
        assertEquals(Result.DEFAULT, spawn(EntityType.f_20557_, "terralith:highlands", MobSpawnType.NATURAL));
        assertEquals(Result.DEFAULT, spawn(EntityType.f_20557_, "minecraft:sunflower_plains", MobSpawnType.NATURAL));
        assertEquals(Result.DENY, spawn(EntityType.f_20557_, "minecraft:desert", MobSpawnType.NATURAL));
        assertEquals(Result.DENY, spawn(EntityType.f_20501_, "minecraft:plains", MobSpawnType.CHUNK_GENERATION));
    }

    @Test
    void otherReasonsUnknownMobsAndKeylessBiomesAreLeftAlone() throws Exception {
        // These cases stay DEFAULT: a SPAWNER reason, a horse (not one of the twelve named types),
        // and a biome without a key.
        assertEquals(Result.DEFAULT, spawn(EntityType.f_20557_, "minecraft:desert", MobSpawnType.SPAWNER));
        assertEquals(Result.DEFAULT, spawn(EntityType.byName("horse"), "minecraft:desert", MobSpawnType.NATURAL));
        assertEquals(Result.DEFAULT, spawn(EntityType.f_20557_, "-", MobSpawnType.NATURAL));
    }

    @Test
    void breedingIsCancelledForPassiveMobsOutsideTheirBiomes() throws Exception {
        // A cow breeding in the desert is cancelled, but not in plains. A zombie in plains is not
        // cancelled either.
        assertTrue(breed(EntityType.f_20557_, "minecraft:desert"));
        assertFalse(breed(EntityType.f_20557_, "minecraft:plains"));
        assertFalse(breed(EntityType.f_20501_, "minecraft:plains"));
    }

    @Test
    void onlyServerSideBabiesAreKeptOutOfTheirNonBiomes() throws Exception {
        // Only a baby (age -24000) on a server level is cancelled. An adult (age 0) or a client
        // level lets it join.
        assertTrue(join("minecraft:desert", -24000, false));
        assertFalse(join("minecraft:desert", 0, false));
        assertFalse(join("minecraft:desert", -24000, true));
    }

    @Test
    void spawnEntriesGetTheBiomesBoostedOrNormalWeight() throws Exception {
        EntityType<?> horse = EntityType.byName("horse");
        // The entries start with cow at weight 1 and group 2-3, witch at 1 and 1-1, and horse at 7
        // and 2-6. The expected result raises cow to 12 and witch to 10, keeps both group sizes,
        // and leaves horse unchanged.
        List<SpawnerData> entries = List.of(new SpawnerData(EntityType.f_20557_, 1, 2, 3),
                new SpawnerData(EntityType.f_20495_, 1, 1, 1), new SpawnerData(horse, 7, 2, 6));
        // The list is sorted before comparing because handlers may remove and re-add entries.
        // EntityType prints as "minecraft:cow", so each line reads "id weight min-max".
        List<String> after = server.post(new LevelEvent.PotentialSpawns(StandInServer.level("terralith:blooming_plateau", false), StandInServer.ORIGIN, entries))
                .getSpawnerDataList().stream()
                .map(d -> d.f_48404_ + " " + d.m_142631_().m_146281_() + " " + d.f_48405_ + "-" + d.f_48406_).sorted().toList();
        assertEquals(List.of("minecraft:cow 12 2-3", "minecraft:horse 7 2-6", "minecraft:witch 10 1-1"), after);
    }
}
