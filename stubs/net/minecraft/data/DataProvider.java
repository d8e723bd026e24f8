// Stand-in for Minecraft's DataProvider: something a data run runs.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> m_213708_();
}
