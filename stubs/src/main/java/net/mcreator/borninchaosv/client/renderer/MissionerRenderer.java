// Stand-in for Born in Chaos's MissionerRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.MissionerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Draws no model, unlike Born in Chaos's renderer.
 */
public class MissionerRenderer extends EntityRenderer<MissionerEntity> {
    public MissionerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
