package app.core;

/** Wrapper of one potion effect active on an entity. */
public class EffectInstance extends ProxyBase {
    public EffectInstance(Object handle) {
        super(handle);
    }

    public int getAmplifier() {
        return MovementAccess.amplifier(handle);
    }
}
