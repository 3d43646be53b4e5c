/*
 * Carries a float that listeners can change with setDensity before fire pushes it into render
 * state. Listeners are kept in one tracker shared by every instance. fire first runs the inherited
 * dispatch. Only when that returns true is the value applied: to GlState density for versions up
 * to 15, or to RenderState line width for 35 and above. Versions 16 to 34 apply nothing.
 */
package app.core;

public class DensityEvent extends Event
{
    private static final UsageTracker LISTENERS;
    private float                     density;
    
    public float getDensity() {
        return this.density;
    }
    
    public DensityEvent(final float density) {
        this.density = density;
    }
    
    private static WrappedException unwrap(final WrappedException ex) {
        return ex;
    }
    
    public void setDensity(final float density) {
        this.density = density;
    }
    
    @Override
    public UsageTracker getListeners() {
        return DensityEvent.LISTENERS;
    }
    
    public static UsageTracker getEventListeners() {
        return DensityEvent.LISTENERS;
    }
    
    @Override
    public boolean fire() {
        // The inherited result decides both whether the value is applied and what fire returns;
        // false returns false without touching render state.
        final boolean canceled = super.fire();
        try {
            if (!canceled) {
                return false;
            }
            try {
                if (GameVersion.getVersion() <= 15) {
                    GlState.setDensity(this.density);
                }
                else if (GameVersion.getVersion() >= 35) {
                    RenderState.setLineWidth(this.density);
                }
            }
            catch (WrappedException ex) {
                throw unwrap(ex);
            }
        }
        catch (WrappedException ex) {
            throw unwrap(ex);
        }
        return canceled;
    }
    
    static {
        LISTENERS = new UsageTracker();
    }
}
