/*
 * Calls ticker.tick() on every fire, before the inherited dispatch runs.
 */
package app.core;

public class TickEvent extends TickBase
{
    @Override
    public boolean fire() {
        ticker.tick();
        return super.fire();
    }
}
