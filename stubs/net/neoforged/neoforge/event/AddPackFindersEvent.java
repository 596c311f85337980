// Stand-in for NeoForge's AddPackFindersEvent: keeps the packs added.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.Event;

public class AddPackFindersEvent extends Event {
    /**
     * Packs are kept in this list, whereas NeoForge adds a repository source for them.
     */
    public final List<Pack> packs = new ArrayList<>();
    private final PackType packType;

    public AddPackFindersEvent(PackType packType) {
        this.packType = packType;
    }

    public PackType getPackType() {
        return packType;
    }

    public void addPackFinders(ResourceLocation location, PackType type, Component title, PackSource source, boolean alwaysActive, Pack.Position position) {
        if (type == packType) {
            packs.add(new Pack(location, title, source, alwaysActive, position));
        }
    }
}
