/*
 * Reads the wrapped handle's position and age from client.entities. toRaw turns the wrapped object
 * into a Context2 through ComponentHelper.
 */
package app.core;

public class ThrownPotion extends ComponentBase {
    public ThrownPotion(Object raw) {
        super(raw);
    }

    public double getX() { return client.entities.x(handle); }
    public double getY() { return client.entities.y(handle); }
    public double getZ() { return client.entities.z(handle); }
    public int getTicksAlive() { return client.entities.age(handle); }

    public Context2 toRaw() {
        return new Context2(ComponentHelper.createComponent(SyntheticAccess.getInstance().components, this.unwrap()));
    }
}
