package com.fenrevik.naraka.forge;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Helper interface to get the event buses.
 */
public interface NarakaEventBus {
    IEventBus FORGE_BUS = MinecraftForge.EVENT_BUS;
    IEventBus NARAKA_BUS = NarakaModForge.getModEventBus();
}
