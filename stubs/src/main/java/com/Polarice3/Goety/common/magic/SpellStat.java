// Stand-in for Goety's SpellStat: the potency and duration a cast gives.
package com.Polarice3.Goety.common.magic;

public record SpellStat(int potency, int duration) {
    public int getPotency() {
        return potency;
    }

    public int getDuration() {
        return duration;
    }
}
