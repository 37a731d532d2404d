// Stand-in for Born in Chaos's ZombieFishermanRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.ZombieFishermanEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Sets no model or texture, unlike the mod's renderer.
 */
public class ZombieFishermanRenderer extends EntityRenderer<ZombieFishermanEntity> {
    public ZombieFishermanRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
