// Stand-in for the loaders, which start the mod. Arguments: fabric | neoforge [mod id...]
package example;

import io.github.elvitec.dimensionblocker.fabric.DimensionBlockerFabric;
import io.github.elvitec.dimensionblocker.fabric.client.DimensionBlockerFabricClient;
import io.github.elvitec.dimensionblocker.neoforge.DimensionBlockerNeoForge;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.packs.PackType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.AddPackFindersEvent;

public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        // Runs the client entry point right after the common one, whereas Fabric Loader calls
        // onInitializeClient only on a client.
        if (args[0].equals("fabric")) {
            new DimensionBlockerFabric().onInitialize();
            new DimensionBlockerFabricClient().onInitializeClient();
        } else {
            ModList.get().loaded().addAll(List.of(args).subList(1, args.length));
            IEventBus modBus = BusBuilder.builder().build();
            new DimensionBlockerNeoForge(modBus);
            for (PackType type : PackType.values()) {
                System.out.println(type + " packs: " + modBus.post(new AddPackFindersEvent(type)).packs);
            }
        }
        Path config = Path.of("config", "dimension_blocker.json");
        System.out.println(config + ":\n" + Files.readString(config));
    }
}
