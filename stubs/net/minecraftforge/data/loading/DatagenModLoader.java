// Stand-in for Forge's data run: constructs the mod, posts GatherDataEvent on its bus and runs the providers added.
package net.minecraftforge.data.loading;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class DatagenModLoader {
    /** Arguments: the mod class's name and the output folder. */
    public static void main(String[] args) throws ReflectiveOperationException {
        Class.forName(args[0]).getConstructor().newInstance();
        DataGenerator generator = new DataGenerator(Path.of(args[1]));
        CompletableFuture<HolderLookup.Provider> lookupProvider = CompletableFuture.completedFuture(new HolderLookup.Provider() {});
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, true, lookupProvider, new ExistingFileHelper()));
        generator.run();
    }
}
