package com.fenrevik.naraka.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

/**
 * The mod's own tags, which its Forge side fills from Forge's tags.
 */
public interface ConventionalTags {
    interface Biomes {
        TagKey<Biome> IS_PLAINS = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("naraka", "is_plains"));
        TagKey<Biome> IS_OVERWORLD = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("naraka", "is_overworld"));
    }
}
