/*
 * Maps numeric registry ids to RegistryEntry wrappers and back, choosing the lookup by game
 * version. The named factories each call fromId with one id from MC_1_16_5 onward and a different
 * one before it. fromId either asks RegistryTable directly or scans EntryRegistry.entries, and on
 * newer versions getIndex reports an entry's position in that same array. values() lists the
 * entries, and getName reads an entry's name for a given index.
 */
package app.core;

import java.util.ArrayList;

public class RegistryEntry extends ProxyBase {
    public static RegistryEntry firstType() {
        return fromId(1);
    }
    public static RegistryEntry thirdType() {
        return fromId(3);
    }
    public static RegistryEntry specialType() {
        return fromId(isModern() ? 21 : 34);
    }

    public static RegistryEntry basicType() {
        return fromId(isModern() ? 18 : 22);
    }

    public static RegistryEntry advancedType() {
        return fromId(isModern() ? 19 : 32);
    }

    public static RegistryEntry plainType() {
        return fromId(isModern() ? 12 : 16);
    }

    public static RegistryEntry heavyType() {
        return fromId(7);
    }

    public static RegistryEntry largeType() {
        return fromId(isModern() ? 15 : 19);
    }

    public static RegistryEntry mediumType() {
        return fromId(isModern() ? 13 : 17);
    }

    /**
     * True from MC_1_16_5 onward. For example, largeType() then calls fromId(15), and on earlier
     * versions fromId(19).
     */
    private static boolean isModern() {
        return GameVersionEnum.MC_1_16_5.isAtLeast();
    }

    public static RegistryEntry hugeType() {
        return fromId(isModern() ? 25 : 50);
    }

    public static RegistryEntry giantType() {
        return fromId(isModern() ? 23 : 48);
    }

    public static RegistryEntry simpleType() {
        return fromId(4);
    }

    public static RegistryEntry lesserType() {
        return fromId(isModern() ? 17 : 21);
    }

    public static RegistryEntry minorType() {
        return fromId(isModern() ? 24 : 49);
    }

    public static RegistryEntry majorType() {
        return fromId(isModern() ? 26 : 51);
    }

    public static RegistryEntry fineType() {
        return fromId(isModern() ? 22 : 35);
    }

    public static RegistryEntry noType() {
        return fromId(0);
    }

    public static RegistryEntry smallType() {
        return fromId(isModern() ? 14 : 18);
    }

    /**
     * When MC_1_12_2.isAtLeast() and MC_1_16_5.isExactly() both hold, the table is asked directly.
     * Otherwise EntryRegistry.entries is scanned, comparing each entry's getIndex to the id. From
     * MC_1_16_5 getIndex is the array position, so fromId(3) yields entries[3] when that slot
     * holds it. With no match the result is a wrapper around null, never null itself.
     */
    public static RegistryEntry fromId(int id) {
        if (GameVersionEnum.MC_1_12_2.isAtLeast() && GameVersionEnum.MC_1_16_5.isExactly()) {
            return new RegistryEntry(RegistryTable.entryById(SyntheticAccess.getInstance().registry, id));
        }
        for (RegistryEntry entry : EntryRegistry.entries) {
            if (entry != null && !entry.isNull() && entry.getIndex() == id) {
                return entry;
            }
        }
        return new RegistryEntry(null);
    }

    /**
     * A null wrapper gives an empty string. From MC_1_21_0 the raw object is first passed through
     * ValueRef.fromRaw, and between MC_1_16_5 and that version nameById takes the handle; both
     * decode with BufferView.asString. Older versions get a String straight from nameFallback.
     */
    public String getName(int index) {
        if (this.isNull()) {
            return "";
        }
        if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
            ValueRef valueRef = ValueRef.fromRaw(this.unwrap());
            return new BufferView(RegistryTable.nameOf(SyntheticAccess.getInstance().registry, valueRef.unwrap(), index)).asString();
        }
        if (GameVersionEnum.MC_1_16_5.isAtLeast()) {
            return new BufferView(RegistryTable.nameById(SyntheticAccess.getInstance().registry, this.handle, index)).asString();
        }
        return RegistryTable.nameFallback(SyntheticAccess.getInstance().registry, this.handle, index);
    }

    public static RegistryEntry mediumTypeAlt() {
        return fromId(2);
    }

    /**
     * Returns -1 for a null wrapper or when no slot matches. From MC_1_16_5 it is the first array
     * position whose raw object is identical (==) to this handle, so cost grows with the array's
     * length. Older versions ask RegistryTable by version.
     */
    public int getIndex() {
        if (this.isNull()) {
            return -1;
        }
        if (GameVersionEnum.MC_1_16_5.isAtLeast()) {
            RegistryEntry[] entries = EntryRegistry.entries;
            for (int i = 0; i < entries.length; ++i) {
                RegistryEntry entry = entries[i];
                if (entry != null && entry.unwrap() == this.handle) {
                    return i;
                }
            }
            return -1;
        }
        if (GameVersionEnum.MC_1_12_2.isAtLeast()) {
            return RegistryTable.lookupId(SyntheticAccess.getInstance().registry, this.handle);
        }
        return RegistryTable.idOf(SyntheticAccess.getInstance().registry, this.handle);
    }

    /**
     * From MC_1_21_4 the array comes from EntryRegistry. From MC_1_21_0 up to that version the
     * result is an empty array. From MC_1_12_2 each item of listRaw is wrapped in order, and older
     * versions wrap arrayRaw's elements one to one.
     */
    public static RegistryEntry[] values() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast()) {
            return EntryRegistry.valuesArray();
        }
        if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
            return new RegistryEntry[0];
        }
        if (GameVersionEnum.MC_1_12_2.isAtLeast()) {
            Iterable iterable = (Iterable)RegistryTable.listRaw(SyntheticAccess.getInstance().registry);
            ArrayList<RegistryEntry> list = new ArrayList<RegistryEntry>();
            for (Object entry : iterable) {
                list.add(new RegistryEntry(entry));
            }
            return list.toArray(new RegistryEntry[list.size()]);
        }
        Object[] raws = RegistryTable.arrayRaw(SyntheticAccess.getInstance().registry);
        RegistryEntry[] entries = new RegistryEntry[raws.length];
        for (int i = 0; i < raws.length; ++i) {
            entries[i] = new RegistryEntry(raws[i]);
        }
        return entries;
    }

    public static RegistryEntry tinyType() {
        return fromId(isModern() ? 16 : 20);
    }

    public static RegistryEntry brightType() {
        return fromId(isModern() ? 20 : 33);
    }

    public static RegistryEntry vastType() {
        return fromId(isModern() ? 36 : 70);
    }

    public RegistryEntry(Object raw) {
        super(raw);
    }
}
