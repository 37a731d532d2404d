// Stand-in for Minecraft 1.20.1's Level: a flat, lit, dry world that holds its entities and a seeded random,
// and reads its server's game rules. The host runs the server side only, with no one to hear sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public final RandomSource f_46441_;
    protected final List<Entity> entities = new ArrayList<>();

    protected Level(long seed) {
        f_46441_ = RandomSource.create(seed);
    }

    public abstract MinecraftServer m_7654_();

    public boolean m_5776_() {
        return false;
    }

    public boolean m_46461_() {
        return true;
    }

    public boolean m_45527_(BlockPos pos) {
        return true;
    }

    /** Every level of a server shares the server's game rules. */
    public GameRules m_46469_() {
        return m_7654_().m_129900_();
    }

    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public boolean m_7967_(Entity entity) {
        if (entity.isRemoved() || entities.contains(entity)) {
            return false;
        }
        return entities.add(entity);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.m_20191_().intersects(box)
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
