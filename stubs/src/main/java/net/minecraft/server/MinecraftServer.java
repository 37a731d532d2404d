// Stand-in for Minecraft 1.20.1's MinecraftServer: holds the game rules its levels share; its tick posts
// ServerTickEvent START, ticks each level, then posts END.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final List<ServerLevel> levels = new ArrayList<>();
    private final GameRules gameRules = new GameRules();

    public MinecraftServer() {
        ServerLifecycleHooks.handleServerAboutToStart(this);
    }

    public void addLevel(ServerLevel level) {
        levels.add(level);
    }

    public GameRules m_129900_() {
        return gameRules;
    }

    public Iterable<ServerLevel> getAllLevels() {
        return levels;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        levels.forEach(ServerLevel::tick);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
