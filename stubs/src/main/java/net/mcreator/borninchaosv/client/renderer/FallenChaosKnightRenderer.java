// Stand-in for Born in Chaos's FallenChaosKnightRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.FallenChaosKnightEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Draws no model, unlike Born in Chaos's renderer.
 */
public class FallenChaosKnightRenderer extends EntityRenderer<FallenChaosKnightEntity> {
    public FallenChaosKnightRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
