// Stand-in for Born in Chaos's ZombieBruiserRenderer.
package net.mcreator.borninchaosv.client.renderer;

import net.mcreator.borninchaosv.entity.ZombieBruiserEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Sets no model or texture, unlike the mod's renderer.
 */
public class ZombieBruiserRenderer extends EntityRenderer<ZombieBruiserEntity> {
    public ZombieBruiserRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
