// Stand-in for Minecraft's EntityType, not the game: the twelve types the mod names, and others by id.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class EntityType<T> {
    private static final Map<String, EntityType<?>> BY_ID = new HashMap<>();

    public static final EntityType<?> f_20555_ = byName("chicken");
    public static final EntityType<?> f_20557_ = byName("cow");
    public static final EntityType<?> f_20510_ = byName("pig");
    public static final EntityType<?> f_20517_ = byName("rabbit");
    public static final EntityType<?> f_20520_ = byName("sheep");
    public static final EntityType<?> f_147035_ = byName("goat");
    public static final EntityType<?> f_20479_ = byName("spider");
    public static final EntityType<?> f_20558_ = byName("creeper");
    public static final EntityType<?> f_20524_ = byName("skeleton");
    public static final EntityType<?> f_20501_ = byName("zombie");
    public static final EntityType<?> f_20566_ = byName("enderman");
    public static final EntityType<?> f_20495_ = byName("witch");

    private final String id;

    private EntityType(String id) {
        this.id = id;
    }

    /** The type with this id ("cow" or "minecraft:cow"); the same instance for the same id. */
    public static EntityType<?> byName(String name) {
        return BY_ID.computeIfAbsent(new ResourceLocation(name).toString(), EntityType::new);
    }

    @Override
    public String toString() {
        return id;
    }
}
