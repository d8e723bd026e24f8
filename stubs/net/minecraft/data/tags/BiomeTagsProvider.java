// Stand-in for Minecraft's BiomeTagsProvider with Forge's constructor: writes the tags that m_6577_ adds, as TagsProvider does.
package net.minecraft.data.tags;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BiomeTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Biome>, TagAppender> builders = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper are ignored in this stub; Forge's provider uses the helper to
     * check that referenced tags exist.
     */
    public BiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender m_206424_(TagKey<Biome> tag) {
        return builders.computeIfAbsent(tag, key -> new TagAppender());
    }

    @Override
    public CompletableFuture<?> m_213708_() {
        return lookupProvider.thenAccept(provider -> {
            builders.clear();
            m_6577_(provider);
            builders.forEach((tag, appender) -> write(tag.f_203868_(), appender.values));
        });
    }

    private void write(ResourceLocation location, List<String> values) {
        Path file = output.m_245114_().resolve("data/" + location.m_135827_() + "/tags/" + Registries.f_256952_.m_135782_().m_135815_() + "/" + location.m_135815_() + ".json");
        List<String> quoted = values.stream().map(value -> "\"" + value + "\"").toList();
        try {
            Files.createDirectories(file.getParent());
            // This stub writes compact JSON, while Minecraft's provider writes it indented.
            Files.writeString(file, "{\"values\":[" + String.join(",", quoted) + "]}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class TagAppender {
        private final List<String> values = new ArrayList<>();

        public TagAppender m_206428_(TagKey<Biome> tag) {
            values.add("#" + tag.f_203868_());
            return this;
        }
    }
}
