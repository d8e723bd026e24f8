/*
 * Forge entry point for the mod id naraka: the constructor saves the mod event bus and hooks
 * gatherData, which adds the biome tags provider to a data run.
 */
package com.fenrevik.naraka.forge;

import com.fenrevik.naraka.forge.data.NarakaForgeBiomeTagsProvider;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("naraka")
public class NarakaModForge {
    private static IEventBus modEventBus;

    public NarakaModForge() {
        // Kept before NarakaEventBus is first read, which sets its fields once.
        modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        NarakaEventBus.NARAKA_BUS.addListener(NarakaModForge::gatherData);
    }

    public static IEventBus getModEventBus() {
        // Null until the mod has been constructed.
        return modEventBus;
    }

    private static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The provider is added only when the run includes server data; with includeServer false,
        // addProvider drops it.
        generator.addProvider(event.includeServer(), new NarakaForgeBiomeTagsProvider(generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
    }
}
