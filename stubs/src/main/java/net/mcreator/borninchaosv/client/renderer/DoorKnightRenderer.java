// Stand-in for Born in Chaos's DoorKnightRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.DoorKnightEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Draws no model, unlike Born in Chaos's renderer.
 */
public class DoorKnightRenderer extends EntityRenderer<DoorKnightEntity> {
    public DoorKnightRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
