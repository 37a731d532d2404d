// Stand-in for Minecraft 1.20.1's Path: here a straight line to one spot.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.phys.Vec3;

public record Path(Vec3 target) {
}
