// Stand-in for Minecraft 1.20.1's MobEffectInstance: an effect, its ticks left (-1 for ever) and amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** Counts one tick down; true when the effect has run out. */
    public boolean tick() {
        return duration > 0 && --duration == 0;
    }

    @Override
    public String toString() {
        return effect + " " + (amplifier + 1) + (duration < 0 ? "" : " " + duration + "t");
    }
}
