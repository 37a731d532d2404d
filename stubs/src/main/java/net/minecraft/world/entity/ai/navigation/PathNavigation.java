// Stand-in for Minecraft 1.20.1's PathNavigation: a straight path, walked a step a tick at the mob's speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Path path;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /** Sends the mob to the spot; the path is done at once if it stands there. */
    public boolean m_26519_(double x, double y, double z, double speed) {
        path = distanceTo(new Vec3(x, y, z)) < 1.0E-6 ? null : new Path(new Vec3(x, y, z));
        speedModifier = speed;
        return path != null;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    public Path m_26570_() {
        return path;
    }

    public boolean m_26571_() {
        return path == null;
    }

    public void m_26573_() {
        path = null;
    }

    public void tick() {
        if (path == null) {
            return;
        }
        AttributeInstance speed = mob.m_21051_(Attributes.f_22279_);
        // The mob moves straight by this much each tick, through anything, unlike the game, which
        // walks a found path through its move control and physics.
        double step = speed == null ? 0 : speed.m_22135_() * speedModifier;
        Vec3 target = path.target();
        double distance = distanceTo(target);
        if (distance <= step) {
            mob.m_6021_(target.f_82479_, target.f_82480_, target.f_82481_);
            path = null;
        } else if (step > 0) {
            double f = step / distance;
            mob.m_6021_(mob.m_20185_() + (target.f_82479_ - mob.m_20185_()) * f,
                    mob.m_20186_() + (target.f_82480_ - mob.m_20186_()) * f,
                    mob.m_20189_() + (target.f_82481_ - mob.m_20189_()) * f);
        }
    }

    private double distanceTo(Vec3 target) {
        double dx = target.f_82479_ - mob.m_20185_();
        double dy = target.f_82480_ - mob.m_20186_();
        double dz = target.f_82481_ - mob.m_20189_();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
