package com.melrilia.geogen.config;

import java.util.Set;

/**
 * Configuration des biomes et poids de spawn pour Melrilia Geo Gen.
 *
 * Chaque mob possède une liste de biomes à poids renforcé (BOOSTED, poids *_WB)
 * et une liste de biomes à poids normal (NORMAL, poids *_W).
 */
public class SpawnConfig {

    //  Biomes partagés

    /** Vaches — Biomes à poids renforcé. */
    public static final Set<String> COW_BOOSTED = Set.of(
            "terralith:blooming_plateau",
            "terralith:mirage_isles",
            "minecraft:sunflower_plains"
    );

    /** Vaches — Biomes à poids normal. */
    public static final Set<String> COW_NORMAL = Set.of(
            // Vanilla
            "minecraft:plains", "minecraft:meadow", "minecraft:flower_forest",
            "minecraft:wooded_badlands",
            // Terralith
            "terralith:highlands", "terralith:moonlight_grove", "terralith:moonlight_valley",
            "terralith:valley_clearing", "terralith:siberian_taiga", "terralith:alpha_islands",
            "terralith:lush_valley", "terralith:shield", "terralith:shield_clearing"
    );

    /** Cochons — Biomes à poids renforcé. */
    public static final Set<String> PIG_BOOSTED = Set.of(
            "minecraft:birch_forest",
            "minecraft:old_growth_birch_forest",
            "terralith:amethyst_rainforest"
    );

    /** Cochons — Biomes à poids normal. */
    public static final Set<String> PIG_NORMAL = Set.of(
            // Vanilla
            "minecraft:dark_forest", "minecraft:forest",
            // Terralith
            "terralith:cloud_forest", "terralith:birch_taiga",
            "terralith:sakura_grove", "terralith:amethyst_canyon",
            "terralith:blooming_valley", "terralith:lavender_forest",
            "terralith:lavender_valley", "terralith:sakura_valley"
    );

    /** Moutons — Biomes à poids renforcé. */
    public static final Set<String> SHEEP_BOOSTED = Set.of(
            "minecraft:windswept_hills",
            "terralith:windswept_spires",
            "terralith:siberian_grove",
            "terralith:snowy_maple_forest"
    );

    /** Moutons — Biomes à poids normal (taiga, forêt froide, herbe d'altitude). */
    public static final Set<String> SHEEP_NORMAL = Set.of(
            // Vanilla
            "minecraft:windswept_gravelly_hills", "minecraft:windswept_forest",
            "minecraft:grove", "minecraft:taiga", "minecraft:old_growth_pine_taiga",
            "minecraft:old_growth_spruce_taiga", "minecraft:snowy_taiga",
            // Terralith
            "terralith:alpine_grove", "terralith:yosemite_cliffs",
            "terralith:cold_shrubland", "terralith:wintry_forest",
            "terralith:forested_highlands", "terralith:ice_marsh",
            "terralith:rocky_shrubland", "terralith:snowy_shield",
            "terralith:steppe", "terralith:wintry_lowlands", "terralith:yosemite_lowlands"
    );

    /** Poulets — Biomes à poids renforcé. */
    public static final Set<String> CHICKEN_BOOSTED = Set.of(
            "minecraft:savanna", "minecraft:savanna_plateau",
            "minecraft:windswept_savanna",
            "terralith:brushland"
    );

    /** Poulets — Biomes à poids normal (jungle, savane, herbe). */
    public static final Set<String> CHICKEN_NORMAL = Set.of(
            // Vanilla
            "minecraft:jungle", "minecraft:bamboo_jungle", "minecraft:sparse_jungle",
            // Terralith
            "terralith:tropical_jungle", "terralith:fractured_savanna",
            "terralith:savanna_badlands", "terralith:savanna_slopes",
            "terralith:rocky_jungle", "terralith:shrubland", "terralith:jungle_mountains"
    );

    /** Lapins — Biomes à poids renforcé. */
    public static final Set<String> RABBIT_BOOSTED = Set.of(
            "minecraft:snowy_plains"
    );

    /** Lapins — Biomes à poids normal (régions sèches, sableuses ou enneigées). */
    public static final Set<String> RABBIT_NORMAL = Set.of(
            // Vanilla
            "minecraft:desert", "minecraft:snowy_taiga", "minecraft:snowy_slopes", "minecraft:grove",
            // Terralith
            "terralith:highlands", "terralith:haze_mountain", "terralith:temperate_highlands",
            "terralith:white_cliffs", "terralith:yellowstone",
            "terralith:desert_oasis", "terralith:desert_spires",
            "terralith:gravel_desert", "terralith:hot_shrubland",
            "terralith:lush_desert", "terralith:wintry_lowlands", "terralith:snowy_shield"
    );

    /** Chèvres — Biomes à poids renforcé. */
    public static final Set<String> GOAT_BOOSTED = Set.of(
            "minecraft:jagged_peaks"
    );

    /** Chèvres — Biomes à poids normal (montagnes). */
    public static final Set<String> GOAT_NORMAL = Set.of(
            // Vanilla
            "minecraft:frozen_peaks", "minecraft:snowy_slopes", "minecraft:grove",
            // Terralith
            "terralith:alpine_grove", "terralith:alpine_highlands",
            "terralith:basalt_cliffs", "terralith:cliffs",
            "terralith:emerald_peaks", "terralith:granite_cliffs",
            "terralith:painted_mountains", "terralith:rocky_mountains",
            "terralith:scarlet_mountains", "terralith:stony_spires",
            "terralith:windswept_spires", "terralith:yosemite_cliffs",
            "terralith:frozen_cliffs", "terralith:cold_shrubland"
    );

    /** Creeper — Biomes à poids renforcé. */
    public static final Set<String> CREEPER_BOOSTED = Set.of(
            "minecraft:birch_forest",
            "minecraft:old_growth_birch_forest"
    );

    /** Creeper — Biomes à poids normal (forêts, surface sèche, cavernes). */
    public static final Set<String> CREEPER_NORMAL = Set.of(
            // Vanilla
            "minecraft:forest", "minecraft:beach", "minecraft:lush_caves",
            "minecraft:dripstone_caves", "minecraft:deep_dark",
            // Terralith surface sèche/rocheuse
            "terralith:desert_oasis", "terralith:desert_spires",
            "terralith:gravel_desert", "terralith:hot_shrubland", "terralith:lush_desert",
            "terralith:red_oasis", "terralith:sandstone_valley", "terralith:white_mesa",
            "terralith:caldera", "terralith:gravel_beach",
            // Terralith — toutes les cavernes
            "terralith:cave/andesite_caves", "terralith:cave/crystal_caves",
            "terralith:cave/deep_caves", "terralith:cave/desert_caves",
            "terralith:cave/diorite_caves", "terralith:cave/frostfire_caves",
            "terralith:cave/fungal_caves", "terralith:cave/granite_caves",
            "terralith:cave/ice_caves", "terralith:cave/infested_caves",
            "terralith:cave/mantle_caves", "terralith:cave/thermal_caves",
            "terralith:cave/tuff_caves", "terralith:cave/underground_jungle"
    );

    /** Zombis — Biomes à poids renforcé. */
    public static final Set<String> ZOMBIE_BOOSTED = Set.of(
            "minecraft:swamp",
            "terralith:blooming_plateau",
            "terralith:orchid_swamp",
            "minecraft:savanna",
            "terralith:ashen_savanna"
    );

    /** Zombis — Biomes à poids normal (marais, badlands, savane, cavernes). */
    public static final Set<String> ZOMBIE_NORMAL = Set.of(
            // Vanilla
            "minecraft:mangrove_swamp", "minecraft:river", "minecraft:lush_caves",
            "minecraft:dripstone_caves", "minecraft:deep_dark",
            "minecraft:desert", "minecraft:badlands", "minecraft:eroded_badlands",
            "minecraft:wooded_badlands", "minecraft:savanna_plateau", "minecraft:windswept_savanna",
            // Terralith
            "terralith:valley_clearing", "terralith:alpha_islands", "terralith:blooming_valley",
            "terralith:lavender_valley", "terralith:savanna_badlands", "terralith:savanna_slopes",
            "terralith:shrubland", "terralith:steppe",
            // Terralith — toutes les cavernes
            "terralith:cave/andesite_caves", "terralith:cave/crystal_caves",
            "terralith:cave/deep_caves", "terralith:cave/desert_caves",
            "terralith:cave/diorite_caves", "terralith:cave/frostfire_caves",
            "terralith:cave/fungal_caves", "terralith:cave/granite_caves",
            "terralith:cave/ice_caves", "terralith:cave/infested_caves",
            "terralith:cave/mantle_caves", "terralith:cave/thermal_caves",
            "terralith:cave/tuff_caves", "terralith:cave/underground_jungle"
    );

    /** Squelettes — Biomes à poids renforcé. */
    public static final Set<String> SKELETON_BOOSTED = Set.of(
            "minecraft:mushroom_fields",
            "minecraft:snowy_plains"
    );

    /** Squelettes — Biomes à poids normal (froid, montagnes, cavernes). */
    public static final Set<String> SKELETON_NORMAL = Set.of(
            // Vanilla surface
            "minecraft:windswept_hills", "minecraft:windswept_gravelly_hills",
            "minecraft:stony_peaks", "minecraft:jagged_peaks", "minecraft:frozen_peaks",
            "minecraft:snowy_slopes", "minecraft:grove", "minecraft:ice_spikes",
            "minecraft:snowy_beach", "minecraft:stony_shore",
            "minecraft:frozen_river", "minecraft:dripstone_caves", "minecraft:deep_dark",
            // Terralith surface
            "terralith:brushland", "terralith:fractured_savanna", "terralith:mountain_steppe",
            "terralith:rocky_shrubland", "terralith:alpine_grove", "terralith:alpine_highlands",
            "terralith:basalt_cliffs", "terralith:cliffs", "terralith:emerald_peaks",
            "terralith:granite_cliffs", "terralith:painted_mountains", "terralith:rocky_mountains",
            "terralith:scarlet_mountains", "terralith:stony_spires", "terralith:windswept_spires",
            "terralith:yosemite_cliffs", "terralith:highlands", "terralith:haze_mountain",
            "terralith:temperate_highlands", "terralith:white_cliffs", "terralith:yellowstone",
            "terralith:alpha_islands_winter", "terralith:cold_shrubland",
            "terralith:frozen_cliffs", "terralith:glacial_chasm", "terralith:ice_marsh",
            "terralith:siberian_grove", "terralith:siberian_taiga",
            "terralith:snowy_badlands", "terralith:snowy_shield",
            "terralith:wintry_forest", "terralith:wintry_lowlands",
            // Terralith — toutes les cavernes
            "terralith:cave/andesite_caves", "terralith:cave/crystal_caves",
            "terralith:cave/deep_caves", "terralith:cave/desert_caves",
            "terralith:cave/diorite_caves", "terralith:cave/frostfire_caves",
            "terralith:cave/fungal_caves", "terralith:cave/granite_caves",
            "terralith:cave/ice_caves", "terralith:cave/infested_caves",
            "terralith:cave/mantle_caves", "terralith:cave/thermal_caves",
            "terralith:cave/tuff_caves", "terralith:cave/underground_jungle"
    );

    /** Araignées — Biomes à poids renforcé. */
    public static final Set<String> SPIDER_BOOSTED = Set.of(
            "minecraft:dark_forest",
            "terralith:mirage_isles"
    );

    /** Araignées — Biomes à poids normal (jungle, taiga, forêt dense, cavernes). */
    public static final Set<String> SPIDER_NORMAL = Set.of(
            // Vanilla surface
            "minecraft:jungle", "minecraft:bamboo_jungle", "minecraft:sparse_jungle",
            "minecraft:taiga", "minecraft:old_growth_pine_taiga", "minecraft:old_growth_spruce_taiga",
            "minecraft:snowy_taiga", "minecraft:windswept_forest",
            "minecraft:lush_caves", "minecraft:dripstone_caves", "minecraft:deep_dark",
            // Terralith surface/canopée
            "terralith:amethyst_rainforest", "terralith:cloud_forest", "terralith:jungle_mountains",
            "terralith:rocky_jungle", "terralith:tropical_jungle",
            "terralith:sakura_valley", "terralith:lush_valley",
            // Terralith — toutes les cavernes
            "terralith:cave/andesite_caves", "terralith:cave/crystal_caves",
            "terralith:cave/deep_caves", "terralith:cave/desert_caves",
            "terralith:cave/diorite_caves", "terralith:cave/frostfire_caves",
            "terralith:cave/fungal_caves", "terralith:cave/granite_caves",
            "terralith:cave/ice_caves", "terralith:cave/infested_caves",
            "terralith:cave/mantle_caves", "terralith:cave/thermal_caves",
            "terralith:cave/tuff_caves", "terralith:cave/underground_jungle"
    );

    /** Endermen — Biomes à poids renforcé. */
    public static final Set<String> ENDERMAN_BOOSTED = Set.of(
            "terralith:warped_mesa"
    );

    /** Endermen — Biomes à poids normal (biomes mystérieux, cavernes). */
    public static final Set<String> ENDERMAN_NORMAL = Set.of(
            // Terralith surface
            "terralith:lavender_forest", "terralith:moonlight_grove",
            "terralith:moonlight_valley", "terralith:sakura_grove",
            "terralith:lavender_valley", "terralith:mirage_isles",
            // Terralith — toutes les cavernes
            "terralith:cave/andesite_caves", "terralith:cave/crystal_caves",
            "terralith:cave/deep_caves", "terralith:cave/desert_caves",
            "terralith:cave/diorite_caves", "terralith:cave/frostfire_caves",
            "terralith:cave/fungal_caves", "terralith:cave/granite_caves",
            "terralith:cave/ice_caves", "terralith:cave/infested_caves",
            "terralith:cave/mantle_caves", "terralith:cave/thermal_caves",
            "terralith:cave/tuff_caves", "terralith:cave/underground_jungle"
    );

    /** Sorcières — Biomes à poids renforcé. */
    public static final Set<String> WITCH_BOOSTED = Set.of(
            "terralith:orchid_swamp"
    );

    /** Sorcières — Biomes à poids normal (biomes mystérieux, cavernes). */
    public static final Set<String> WITCH_NORMAL = Set.of(
            // Terralith surface
            "terralith:lavender_forest", "terralith:moonlight_grove",
            "terralith:moonlight_valley", "terralith:sakura_grove",
            "terralith:blooming_plateau", "terralith:blooming_valley",
            "terralith:lavender_valley", "terralith:cloud_forest",
            // Terralith — toutes les cavernes
            "terralith:cave/andesite_caves", "terralith:cave/crystal_caves",
            "terralith:cave/deep_caves", "terralith:cave/desert_caves",
            "terralith:cave/diorite_caves", "terralith:cave/frostfire_caves",
            "terralith:cave/fungal_caves", "terralith:cave/granite_caves",
            "terralith:cave/ice_caves", "terralith:cave/infested_caves",
            "terralith:cave/mantle_caves", "terralith:cave/thermal_caves",
            "terralith:cave/tuff_caves", "terralith:cave/underground_jungle"
    );
    /// Poids de spawn CHICKEN.
    public static final int CHICKEN_W = 10;
    /// Poids de spawn CHICKEN renforcé (≈ ×1,5).
    public static final int CHICKEN_WB = 15;

    /// Poids de spawn COW.
    public static final int COW_W = 8;
    /// Poids de spawn COW renforcé (≈ ×1,5).
    public static final int COW_WB = 12;

    /// Poids de spawn PIG.
    public static final int PIG_W = 10;
    /// Poids de spawn PIG renforcé (≈ ×1,5).
    public static final int PIG_WB = 15;

    /// Poids de spawn RABBIT.
    public static final int RABBIT_W = 4;
    /// Poids de spawn RABBIT renforcé (≈ ×1,5).
    public static final int RABBIT_WB = 6;

    /// Poids de spawn SHEEP.
    public static final int SHEEP_W = 12;
    /// Poids de spawn SHEEP renforcé (≈ ×1,5).
    public static final int SHEEP_WB = 18;

    /// Poids de spawn GOAT.
    public static final int GOAT_W = 6;
    /// Poids de spawn GOAT renforcé (≈ ×1,5).
    public static final int GOAT_WB = 9;

    // ── Monstres — poids normal (*_W) et renforcé (*_WB) ──

    public static final int SPIDER_W  = 100;
    /**
     * The boosted weight is the normal weight times 1.5, so 100 × 1.5 = 150. It applies only to
     * biomes in SPIDER_BOOSTED, and biomes in SPIDER_NORMAL get SPIDER_W instead. Every field here
     * is a compile-time int constant, so a class that reads one keeps the old number until it is
     * recompiled too. The biome sets are built with Set.of, which throws IllegalArgumentException
     * on a duplicate element. A biome id listed twice in the same set therefore fails as soon as
     * this class is first loaded.
     */
    public static final int SPIDER_WB = 150;

    /**
     * Creepers use the same 100/150 pair as spiders and skeletons. Where two of them share a biome
     * at normal weight, each is drawn equally often against the other. Because they share a base,
     * only the boosted sets decide which of the three dominates a biome.
     */
    public static final int CREEPER_W = 100;
    /**
     * The value is 100 × 1.5. In a CREEPER_BOOSTED biome facing one normal-weight spider, the
     * creeper wins 150 of 250 draws, which is 60 %.
     */
    public static final int CREEPER_WB = 150;

    /**
     * Skeletons keep the shared base of 100, so their spawn rate in a biome depends only on the
     * other weights present there.
     */
    public static final int SKELETON_W  = 100;
    /**
     * This follows the same ×1.5 rule. In SKELETON_BOOSTED biomes, one skeleton against one
     * normal-weight spider takes 150 of 250 draws.
     */
    public static final int SKELETON_WB = 150;

    /**
     * Zombies sit just below the other common monsters. Against one 100-weight skeleton, a normal
     * zombie takes 95 of 195 draws, about 48.7 %.
     */
    public static final int ZOMBIE_W  = 95;
    /**
     * 95 × 1.5 is 142.5, and an int cannot hold the half, so the value is rounded down to 142. The
     * real boost is therefore about 1.495 rather than exactly 1.5. Any odd base weight gives a
     * half like this, so choose the rounding again if ZOMBIE_W changes. Keeping 143 instead would
     * make the boost slightly above 1.5.
     */
    public static final int ZOMBIE_WB = 142;

    /**
     * Endermen and witches use one tenth of the common monster base. Against a single 100-weight
     * monster, a normal enderman is chosen 10 times in 110, about 9 %.
     */
    public static final int ENDERMAN_W = 10;
    /**
     * 10 × 1.5 = 15 exactly, so no rounding applies. Boosted against the same 100-weight monster,
     * the enderman rises to 15 in 115, about 13 %.
     */
    public static final int ENDERMAN_WB = 15;

    /**
     * Witches use the same 10/15 pair as endermen. Where both appear at normal weight they are
     * picked equally often against each other, and both stay rare beside the 100-weight monsters.
     */
    public static final int WITCH_W = 10;
    /**
     * Only WITCH_BOOSTED biomes get this value. With a 100-weight spider also present, the witch
     * share goes from 10 in 110 to 15 in 115.
     */
    public static final int WITCH_WB = 15;
}
