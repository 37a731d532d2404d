// Stand-in for Minecraft 1.20.1's LookControl; the host draws nothing, so where a head looks does not matter.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public void m_24960_(Entity entity, float maxYRot, float maxXRot) {
    }
}
