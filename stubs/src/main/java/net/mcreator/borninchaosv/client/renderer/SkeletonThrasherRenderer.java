// Stand-in for Born in Chaos's SkeletonThrasherRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.SkeletonThrasherEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Sets no model or texture, unlike the mod's renderer.
 */
public class SkeletonThrasherRenderer extends EntityRenderer<SkeletonThrasherEntity> {
    public SkeletonThrasherRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
