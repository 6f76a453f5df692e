package com.melrilia.geogen;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(MelriliaGeoGen.MOD_ID)
public class MelriliaGeoGen {

    /**
     * Forge matches this id against the modId in META-INF/mods.toml when loading the mod.
     */
    public static final String MOD_ID = "melrilia_geogen";
    public static final Logger LOGGER = LogManager.getLogger();

    public MelriliaGeoGen() {
        LOGGER.info("[Melrilia Geo Gen] Chargé !");
    }
}
