// Stand-in for Born in Chaos's ZombieClownRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.ZombieClownEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Sets no model or texture, unlike the mod's renderer.
 */
public class ZombieClownRenderer extends EntityRenderer<ZombieClownEntity> {
    public ZombieClownRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
