package app.core;

import java.util.List;

/**
 * The marker is static and shared by every ClientWorld; setMarker changes it for all of them.
 */
public class ClientWorld extends Context {

    public static void setMarker(String marker1) { marker = marker1; }

    public ScoreEntry getEntry() {
        return new ScoreEntry(SyntheticAccess.get().scoreboard.getEntry(handle));
    }

    private static String marker;

    @Override
    public EntityWrapper getDescriptor(int index) {
        return new EntityWrapper(SyntheticAccess.get().scoreboard.getDescriptorAt(handle, index));
    }

    /**
     * Makes the inherited getItems public.
     */
    public List items() { return super.getItems(); }

    public ScoreData getData() {
        return new ScoreData(SyntheticAccess.get().scoreboard.getData(handle));
    }

    public static String getMarker() { return marker; }

    public void setDescriptor(int index, EntityWrapper dim) {
        SyntheticAccess.get().scoreboard.setDescriptorAt(handle, index, dim);
    }

    public ClientWorld(Object handle) { super(handle); }

    public boolean isFinished() { return isStopped(); }

    /** No world is loaded. */
    public boolean isUnloaded() { return isNull(); }

    public int getId() { return SyntheticAccess.get().scoreboard.worldId(handle); }

    /** The first block hit on the way from one point to the other, or a miss. */
    public HitResult raycast(PointSnapshot from, PointSnapshot to, boolean liquids, Object mode, boolean last, Object entity) {
        return new HitResult(SyntheticAccess.get().scoreboard.raycast(handle, from.unwrap(), to.unwrap(), liquids, mode, last, entity));
    }

    static {
        // Sets the default marker during class setup if none is set yet.
        if (ClientWorld.getMarker() == null) {
            ClientWorld.setMarker("ClBqN");
        }
    }
}
