/*
 * Reads attribute fields of a wrapped handle through the shared SyntheticAccess attributes
 * accessor. From MC_1_21_4 on, the value, count, level and both bytes come from an AttributeData
 * built by getData; earlier versions read each field directly from the handle. getFlags has no
 * version branch.
 */
package app.core;

public class Attributes extends Tracked {

    public Attributes(Object handle) { super(handle); }

    public int getValue() {
        // Each getter calls getData again, so reading several fields fetches the data once per
        // field rather than once per object.
        if (GameVersionEnum.MC_1_21_4.isAtLeast()) {
            return getData().components().value();
        }
        return SyntheticAccess.get().attributes.value(handle);
    }

    public AttributeData getData() {
        return new AttributeData(SyntheticAccess.get().attributes.data(handle));
    }

    public int getCount() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast()) {
            return getData().components().count();
        }
        return SyntheticAccess.get().attributes.count(handle);
    }

    public int getLevel() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast()) {
            return getData().components().level();
        }
        return SyntheticAccess.get().attributes.level(handle);
    }

    public byte getByte() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast()) {
            return getData().firstByte();
        }
        return SyntheticAccess.get().attributes.firstByte(handle);
    }

    public byte getSecondByte() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast()) {
            return getData().secondByte();
        }
        return SyntheticAccess.get().attributes.secondByte(handle);
    }

    public int getFlags() {
        return SyntheticAccess.get().attributes.flags(handle);
    }
}
