// Stand-in for Born in Chaos's NightmareStalkerRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.NightmareStalkerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Sets no model or texture, unlike the mod's renderer.
 */
public class NightmareStalkerRenderer extends EntityRenderer<NightmareStalkerEntity> {
    public NightmareStalkerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
