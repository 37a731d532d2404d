// Stand-in for Minecraft 1.20.1's Player: a named survival player who keeps the messages shown to them.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final List<Component> messages = new ArrayList<>();

    public Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    /** The messages shown since the last call. */
    public List<Component> takeMessages() {
        List<Component> shown = List.copyOf(messages);
        messages.clear();
        return shown;
    }

    public boolean m_7500_() {
        return false;
    }

    public boolean m_5833_() {
        return false;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }
}
