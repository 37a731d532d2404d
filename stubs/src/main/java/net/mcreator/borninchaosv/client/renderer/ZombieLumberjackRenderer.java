// Stand-in for Born in Chaos's ZombieLumberjackRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.ZombieLumberjackEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Sets no model or texture, unlike the mod's renderer.
 */
public class ZombieLumberjackRenderer extends EntityRenderer<ZombieLumberjackEntity> {
    public ZombieLumberjackRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
