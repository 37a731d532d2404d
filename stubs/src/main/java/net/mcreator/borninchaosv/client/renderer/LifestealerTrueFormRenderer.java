// Stand-in for Born in Chaos's LifestealerTrueFormRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.LifestealerTrueFormEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Draws no model, unlike Born in Chaos's renderer.
 */
public class LifestealerTrueFormRenderer extends EntityRenderer<LifestealerTrueFormEntity> {
    public LifestealerTrueFormRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
