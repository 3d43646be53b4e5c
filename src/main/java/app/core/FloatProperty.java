/*
 * Reads and writes three float fields of a tracked handle. From MC_1_21_0 on, each accessor finds
 * an optional holder through floatProperties.find and acts on a PointSnapshot around it. Earlier
 * versions call FloatPropertyAccess on the handle directly. A missing holder makes getters return
 * 0 and setters do nothing.
 */
package app.core;

import java.util.Optional;

public class FloatProperty extends Tracked {

    public FloatProperty(Object handle) { super(handle); }

    /**
     * Returns the same exception unchanged, so callers can write throw rethrow(e) and the compiler
     * sees the branch end.
     */
    private static CheckedError rethrow(CheckedError e) {
        return e;
    }

    public Optional<Object> getOptional() {
        return SyntheticAccess.get().floatProperties.find(handle);
    }

    private float readValue() {
        var holder = getOptional();
        if (holder.isPresent()) {
            // The snapshot value is cast to float before it is returned.
            return (float) new PointSnapshot(holder.get()).getValue();
        }
        // With no holder this returns 0, so callers can't tell an absent holder from a stored 0.
        return 0;
    }

    public float getValue() {
        try {
            // The version check sits inside the try, so a CheckedError is caught only on the new
            // path; the old-path call below runs outside the try.
            if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
                return readValue();
            }
        } catch (CheckedError e) { throw rethrow(e); }
        return FloatPropertyAccess.getValue(SyntheticAccess.get().floatProperties, handle);
    }

    private float readFloat() {
        var holder = getOptional();
        if (holder.isPresent()) {
            return (float) new PointSnapshot(holder.get()).getFloat();
        }
        return 0;
    }

    public float getFloat() {
        try {
            if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
                return readFloat();
            }
        } catch (CheckedError e) { throw rethrow(e); }
        return FloatPropertyAccess.getFloat(SyntheticAccess.get().floatProperties, handle);
    }

    private float readRawFloat() {
        var holder = getOptional();
        if (holder.isPresent()) {
            return (float) new PointSnapshot(holder.get()).getRawFloat();
        }
        return 0;
    }

    public float getRawFloat() {
        try {
            if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
                return readRawFloat();
            }
        } catch (CheckedError e) { throw rethrow(e); }
        return FloatPropertyAccess.getRawFloat(SyntheticAccess.get().floatProperties, handle);
    }

    private void writeValue(float value) {
        var holder = getOptional();
        if (holder.isPresent()) {
            // With no holder the write is dropped silently and no error is raised.
            new PointSnapshot(holder.get()).setValue(value);
        }
    }

    public void setValue(float value) {
        try {
            if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
                writeValue(value);
                // This return keeps the old-path FloatPropertyAccess write from also running after
                // the snapshot write.
                return;
            }
        } catch (CheckedError e) { throw rethrow(e); }
        FloatPropertyAccess.setValue(SyntheticAccess.get().floatProperties, handle, value);
    }

    private void writeFloat(float value) {
        var holder = getOptional();
        if (holder.isPresent()) {
            new PointSnapshot(holder.get()).setFloat(value);
        }
    }

    public void setFloat(float value) {
        try {
            if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
                writeFloat(value);
                return;
            }
        } catch (CheckedError e) { throw rethrow(e); }
        FloatPropertyAccess.setFloat(SyntheticAccess.get().floatProperties, handle, value);
    }

    private void writeRawFloat(float value) {
        var holder = getOptional();
        if (holder.isPresent()) {
            new PointSnapshot(holder.get()).setRawFloat(value);
        }
    }

    public void setRawFloat(float value) {
        try {
            if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
                writeRawFloat(value);
                return;
            }
        } catch (CheckedError e) { throw rethrow(e); }
        FloatPropertyAccess.setRawFloat(SyntheticAccess.get().floatProperties, handle, value);
    }
}
