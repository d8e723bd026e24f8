/*
 * Runs one data run before all the tests: DatagenModLoader constructs NarakaModForge and writes
 * into a shared temp folder. The tests then check the two event buses and the biome tag files
 * written. The last test posts a client-only event on the mod bus and checks that nothing lands
 * under data.
 */
package com.fenrevik.naraka.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NarakaModForgeTest {
    @TempDir
    static Path output;

    @BeforeAll
    static void runData() throws ReflectiveOperationException {
        DatagenModLoader.main(new String[] {NarakaModForge.class.getName(), output.toString()});
    }

    @Test
    void eventBusHandsOutTheModBusAndTheGameBus() {
        assertSame(FMLJavaModLoadingContext.get().getModEventBus(), NarakaEventBus.NARAKA_BUS);
        assertSame(MinecraftForge.EVENT_BUS, NarakaEventBus.FORGE_BUS);
    }

    @Test
    void dataRunWritesTheBiomeTagsFromForgesTags() throws IOException {
        Path biomeTags = output.resolve("data/naraka/tags/worldgen/biome");
        assertEquals("{\"values\":[\"#forge:is_plains\"]}", Files.readString(biomeTags.resolve("is_plains.json")));
        // Entries must follow the order in which the provider adds them, since the whole file is
        // compared as one string.
        assertEquals("{\"values\":[\"#forge:is_cold/overworld\",\"#forge:is_dense/overworld\",\"#forge:is_dry/overworld\","
                + "\"#forge:is_hot/overworld\",\"#forge:is_wet/overworld\",\"#forge:is_sparse/overworld\"]}",
                Files.readString(biomeTags.resolve("is_overworld.json")));
    }

    @Test
    void biomeTagsAreServerDataOnly(@TempDir Path clientOutput) {
        DataGenerator generator = new DataGenerator(clientOutput);
        // includeServer is false, so gatherData does not add the provider and run writes nothing.
        NarakaEventBus.NARAKA_BUS.post(new GatherDataEvent(generator, false, CompletableFuture.completedFuture(null), null));
        generator.run();
        assertFalse(Files.exists(clientOutput.resolve("data")));
    }
}
