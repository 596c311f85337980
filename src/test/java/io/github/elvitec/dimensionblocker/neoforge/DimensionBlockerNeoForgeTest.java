/*
 * Drives the NeoForge entry point with stub events on a stub world and checks each blocking rule.
 * The rules are the dimension list, the end portal flag, and four hooks for other mods, each of
 * which needs its flag on and its mod loaded. The helpers post an event and report whether a
 * handler cancelled it or which packs were added. CONFIG, NeoForge.EVENT_BUS, LEVEL and the
 * ModList set outlive each test, so a test can see flags an earlier one left, and it sets those it
 * relies on itself.
 */
package io.github.elvitec.dimensionblocker.neoforge;

import static io.github.elvitec.dimensionblocker.DimensionBlocker.CONFIG;
import static org.junit.jupiter.api.Assertions.*;

import cn.leolezury.eternalstarlight.common.util.ESTags;

import com.kyanite.deeperdarker.content.DDItems;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quek.undergarden.item.CatalystItem;

import tamaized.voidscape.item.VoidPortalActivatorItem;

final class DimensionBlockerNeoForgeTest {
    static final Level LEVEL = new Level();
    static final BlockPos FRAME = new BlockPos(0, 70, 0);
    private final IEventBus modBus = BusBuilder.builder().build();

    static {
        // Reinforced deepslate at FRAME is the block that all three portal items are clicked on,
        // and the end portal frame sits five blocks east of it.
        LEVEL.blocks.put(FRAME, Blocks.REINFORCED_DEEPSLATE);
        LEVEL.blocks.put(new BlockPos(5, 70, 0), Blocks.END_PORTAL_FRAME);
        // Bedrock on the floor, since the stub level's minimum build height is -64, and more
        // bedrock at y -49 that a player can stand on away from the floor.
        LEVEL.blocks.put(new BlockPos(0, -64, 0), Blocks.BEDROCK);
        LEVEL.blocks.put(new BlockPos(1, -49, 0), Blocks.BEDROCK);
    }

    static boolean click(Item item, BlockPos pos) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(new ItemStack(item), LEVEL, pos)).isCanceled();
    }

    static boolean travel(Entity entity, String dimension) {
        return NeoForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(entity, new ResourceKey<>(ResourceLocation.tryParse(dimension)))).isCanceled();
    }

    /**
     * The pack handler listens on the bus given to the start, not on the game bus.
     */
    static List<Pack> packs(IEventBus modBus, PackType type) {
        return modBus.post(new AddPackFindersEvent(type)).packs;
    }

    /** Starts, sets every other mod's flag and says whether each integration acted. */
    static List<Boolean> startAndTryIntegrations(boolean flags) {
        IEventBus modBus = BusBuilder.builder().build();
        new DimensionBlockerNeoForge(modBus);
        // Set after the start so any config it loads cannot override them; the expected results
        // show that the handlers read these fields as each event arrives.
        CONFIG.disableEternalStarlightPortalArenas = flags;
        CONFIG.disableUndergardenPortalLighting = flags;
        CONFIG.disableDeeperDarkerPortalLighting = flags;
        CONFIG.disableVoidscapePortalLighting = flags;
        CONFIG.disableVoidscapeBedrockTeleportation = flags;
        // Order: Eternal Starlight pack added, then catalyst, heart and activator clicks on FRAME,
        // then a player standing on the floor bedrock at y -64 travelling to voidscape:void.
        return List.of(!packs(modBus, PackType.SERVER_DATA).isEmpty(), click(new CatalystItem(), FRAME),
                click(DDItems.HEART_OF_THE_DEEP, FRAME), click(new VoidPortalActivatorItem(), FRAME),
                travel(new Player(LEVEL, new BlockPos(0, -63, 0)), "voidscape:void"));
    }

    @BeforeEach
    void start() {
        // Marks the four other mods as loaded before the start; the set is static and is not
        // cleared between tests.
        ModList.get().loaded().addAll(List.of("eternal_starlight", "undergarden", "deeperdarker", "voidscape"));
        new DimensionBlockerNeoForge(modBus);
    }

    @Test
    void eachIntegrationActsWithItsModAndFlag() {
        // With the flags off nothing may act, so each integration depends on its flag and not only
        // on its mod.
        assertEquals(List.of(true, true, true, true, true), startAndTryIntegrations(true));
        assertEquals(List.of(false, false, false, false, false), startAndTryIntegrations(false));
    }

    @Test
    void eternalStarlightPackIsAddedForServerDataWithTheFlagOn() throws Exception {
        CONFIG.disableEternalStarlightPortalArenas = true;
        ResourceLocation location = ResourceLocation.tryParse("dimension_blocker:resourcepacks/disable_eternal_starlight_portal_arenas");
        List<Pack> packs = packs(modBus, PackType.SERVER_DATA);
        // One built-in, always active pack placed on top; the title is copied from the result, so
        // its text goes unchecked.
        assertEquals(List.of(new Pack(location, packs.get(0).title(), PackSource.BUILT_IN, true, Pack.Position.TOP)), packs);
        assertEquals(List.of(), packs(modBus, PackType.CLIENT_RESOURCES));
        String root = "/" + location.getPath() + "/";
        assertNotNull(getClass().getResource(root + "pack.mcmeta"));
        // Each public biome tag in ESTags.Biomes needs an override that empties it;
        // has_portal_ruins_common, for example, maps to
        // data/eternal_starlight/tags/worldgen/biome/has_portal_ruins_common.json under root.
        for (Field field : ESTags.Biomes.class.getFields()) {
            ResourceLocation tag = ((TagKey<?>) field.get(null)).location();
            String file = root + "data/" + tag.getNamespace() + "/tags/worldgen/biome/" + tag.getPath() + ".json";
            assertEquals("{\"replace\": true, \"values\": []}\n", new String(getClass().getResourceAsStream(file).readAllBytes()), file);
        }
    }

    @Test
    void deeperDarkerHeartIsCancelledOnOrBesideTheFrame() {
        CONFIG.disableDeeperDarkerPortalLighting = true;
        // (0, 71, 0) is air right above FRAME and still counts, while (0, 72, 0) has no frame
        // beside it.
        assertTrue(click(DDItems.HEART_OF_THE_DEEP, new BlockPos(0, 71, 0)));
        assertFalse(click(DDItems.HEART_OF_THE_DEEP, new BlockPos(0, 72, 0)));
        assertFalse(click(new Item(), FRAME));
    }

    @Test
    void voidscapeTravelIsStoppedForPlayersOnBedrockNearTheFloor() {
        CONFIG.disableVoidscapeBedrockTeleportation = true;
        // Cases: bedrock underfoot but high above the floor, air underfoot at the floor, another
        // target dimension, and an entity that is not a player.
        assertFalse(travel(new Player(LEVEL, new BlockPos(1, -48, 0)), "voidscape:void"));
        assertFalse(travel(new Player(LEVEL, new BlockPos(3, -63, 0)), "voidscape:void"));
        assertFalse(travel(new Player(LEVEL, new BlockPos(0, -63, 0)), "minecraft:overworld"));
        assertFalse(travel(new Entity(), "voidscape:void"));
    }

    @Test
    void travelIntoListedDimensionsIsCancelled() {
        // "Not An Id!" cannot be parsed as an id, yet the entries around it still apply.
        CONFIG.blockedDimensions = List.of("minecraft:the_nether", "Not An Id!", "minecraft:the_end");
        assertTrue(travel(new Entity(), "minecraft:the_end"));
        assertFalse(travel(new Entity(), "minecraft:overworld"));
    }

    @Test
    void eyeOfEnderOnAnEndPortalFrameIsCancelledWithTheFlagOn() {
        CONFIG.disableEndPortalActivation = true;
        assertTrue(click(Items.ENDER_EYE, new BlockPos(5, 70, 0)));
        assertFalse(click(Items.ENDER_EYE, FRAME));
        CONFIG.disableEndPortalActivation = false;
        assertFalse(click(Items.ENDER_EYE, new BlockPos(5, 70, 0)));
    }
}
