package app.core;

/** A body flying through the world (a thrown or shot entity): its position and its motion per tick. */
public class Body extends EntityWrapper {
    public Body(Object handle) {
        super(handle);
    }

    public double getDx() { return getMotionX(); }
    public double getDy() { return getMotionY(); }
    public double getDz() { return getMotionZ(); }

    /** The game's collision mode of the given kind for this body, as its raycast takes it. */
    public Object getCollisionMode(Extension kind) {
        return kind;
    }
}
