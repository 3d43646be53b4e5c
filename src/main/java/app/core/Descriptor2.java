package app.core;

public class Descriptor2 extends ProxyBase {
    public Descriptor2(Object handle) {
        super(handle);
    }

    /** Position at the last tick (min) and now (max), as the renderer interpolates between them. */
    public double getMinX() { return client.entities.lastX(handle); }
    public double getMinY() { return client.entities.lastY(handle); }
    public double getMinZ() { return client.entities.lastZ(handle); }
    public double getMaxX() { return client.entities.x(handle); }
    public double getMaxY() { return client.entities.y(handle); }
    public double getMaxZ() { return client.entities.z(handle); }

    public float getOffsetZ() { return client.entities.eyeHeight(handle); }
}
