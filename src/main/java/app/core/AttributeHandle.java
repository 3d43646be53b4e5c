/*
 * Wraps a raw handle kept by EntityWrapper and sends every read or write to a backend, passing
 * this.handle along. Most methods take the backend from SyntheticAccess.getInstance() and call
 * either Natives or the backend directly; the last group uses SyntheticAccess.context() instead.
 * Version checks pick the call to make: VersionCheck levels 23, 35 and 50, or GameVersionEnum
 * constants. Where a version lacks a feature, getters return fixed values (false, 1.0f, 0.08D, 0
 * or null) and setters do nothing. Raw results come back wrapped in new wrapper objects, and the
 * only shared state is the static slots array.
 */
package app.core;

import java.util.Collection;

public class AttributeHandle extends EntityWrapper {
    /**
     * Static and shared by every instance, read and replaced through getSlots and setSlots. When
     * the class initializes, the static block below puts a new five-element zero-filled array here
     * if the field is still null.
     */
    private static int[] slots;

    static {
        if (AttributeHandle.getSlots() == null) {
            setSlots(new int[5]);
        }
    }
    /**
     * From level 23 an empty stack is stored through setRawItem, using the raw object of
     * StackWrapper.empty(). Below level 23 the item is cleared with clearItem instead.
     */
    public void reset() {
        if (VersionCheck.getLevel() >= 23)
            Natives.setRawItem(SyntheticAccess.getInstance().backend, this.handle, StackWrapper.empty().unwrap());
        else
            Natives.clearItem(SyntheticAccess.getInstance().backend, this.handle);
    }

    public int getSize() {
        return Natives.sizeOf(SyntheticAccess.getInstance().backend, this.handle);
    }

    public boolean isEnabled() {
        return Natives.readEnabled(SyntheticAccess.getInstance().backend, this.handle);
    }

    public float getValue() {
        return Natives.readValue(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void setLimit(float limit) {
        Natives.writeLimit(SyntheticAccess.getInstance().backend, this.handle, limit);
    }

    public static void setSlots(int[] slots) {
        AttributeHandle.slots = slots;
    }

    /**
     * Unwraps the given item, so it must not be null. The raw object goes to createItem together
     * with this handle, and whatever comes back is wrapped in a new Context2 without a null check.
     */
    public Context2 wrapItem(StackWrapper item) {
        Object result = Natives.createItem(SyntheticAccess.getInstance().backend, this.handle, item.unwrap());
        return new Context2(result);
    }

    public float getScale() {
        return Natives.readScale(SyntheticAccess.getInstance().backend, this.handle);
    }

    /**
     * From level 50 the backend reads the value itself. Lower levels go through
     * Natives.readBaseLegacy.
     */
    public float getBase() {
        if (VersionCheck.getLevel() >= 50)
            return SyntheticAccess.getInstance().backend.readBase(this.handle);
        else
            return Natives.readBaseLegacy(SyntheticAccess.getInstance().backend, this.handle);
    }

    /**
     * Below MC_1_21_4 the backend is not consulted and the constant 0.08D is returned.
     */
    public double getRate() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast())
            return Natives.readRate(SyntheticAccess.getInstance().backend, this.handle);
        else
            return 0.08D;
    }

    public void setAmount(float amount) {
        Natives.writeAmount(SyntheticAccess.getInstance().backend, this.handle, amount);
    }

    /**
     * From MC_1_20_6 the reference's raw object is passed as is. Earlier versions convert it with
     * toRaw() first and return false when that gives null, so containsRaw never receives null on
     * that path.
     */
    public boolean containsItem(ItemRef itemRef) {
        if (GameVersionEnum.MC_1_20_6.isAtLeast())
            return Natives.containsRaw(SyntheticAccess.getInstance().backend, this.handle, itemRef.unwrap());
        else {
            Object raw = itemRef.toRaw().unwrap();
            return raw != null && Natives.containsRaw(SyntheticAccess.getInstance().backend, this.handle, raw);
        }
    }

    /**
     * The backend is read only when MC_1_21_4.isAtLeast() and MC_1_21_10.isExactly() both hold.
     * Every other version gets 1.0f.
     */
    public float getMultiplier() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast() && GameVersionEnum.MC_1_21_10.isExactly())
            return Natives.readMultiplier(SyntheticAccess.getInstance().backend, this.handle);
        else
            return 1.0f;
    }

    public float getMax() {
        return Natives.readMax(SyntheticAccess.getInstance().backend, this.handle);
    }

    /**
     * Below MC_1_21_4 this returns false whatever the handle's state.
     */
    public boolean isSet() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast())
            return Natives.readSet(SyntheticAccess.getInstance().backend, this.handle);
        else
            return false;
    }

    public void setItem(BlockPosition2 position) {
        Natives.writeItem(SyntheticAccess.getInstance().backend, this.handle, position.unwrap());
    }

    public HitResult spawn(double x, float f) {
        Object raw;
        // From level 35 the flagged spawn is used with the flag fixed to false. Either result is
        // wrapped in a new HitResult.
        if (VersionCheck.getLevel() >= 35)
            raw = SyntheticAccess.getInstance().backend.spawnWithFlag(this.handle, x, f, false);
        else
            raw = SyntheticAccess.getInstance().backend.spawn(this.handle, x, f);
        return new HitResult(raw);
    }

    public float getMin() {
        return Natives.readMin(SyntheticAccess.getInstance().backend, this.handle);
    }

    public boolean matches(EntityWrapper entity) {
        return SyntheticAccess.getInstance().backend.matches(this.handle, entity.unwrap());
    }

    public void clearValue() {
        Natives.clearValue(SyntheticAccess.getInstance().backend, this.handle);
    }

    /**
     * From level 50 this returns null, so callers must check for it. Below that, readOwner's
     * result is wrapped without a null check.
     */
    public OwnerRef getOwner() {
        if (VersionCheck.getLevel() >= 50)
            return null;
        Object raw = SyntheticAccess.getInstance().backend.readOwner(this.handle);
        return new OwnerRef(raw);
    }

    /**
     * Returns null only when MC_1_12_2.isExactly() holds. On other versions a null raw item
     * becomes StackWrapper.empty(), so callers there never receive null.
     */
    public StackWrapper getItem() {
        if (GameVersionEnum.MC_1_12_2.isExactly())
            return null;
        Object raw = SyntheticAccess.getInstance().backend.readItem(this.handle);
        if (raw == null)
            return StackWrapper.empty();
        return new StackWrapper(raw);
    }

    public Collection getEntries() {
        return Natives.readEntries(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void setMax(float max) {
        Natives.writeMax(SyntheticAccess.getInstance().backend, this.handle, max);
    }

    /**
     * Turns an int id into the form each version's writer expects. From MC_1_21_4 the id goes
     * through the current registry (idOf, then get) and the resulting ValueRef is written.
     * Otherwise level 35 and up write TypeEnum.of(id), levels 23 to 34 use writeKind with
     * KindEnum.of(id), and below 23 the bare int is written. For example, at level 30 the value
     * written is KindEnum.of(id).
     */
    public void setType(int id) {
        if (GameVersionEnum.MC_1_21_4.isAtLeast()) {
            RegistryView registry = Registries.current();
            ValueRef valueRef = registry.get(registry.idOf(id));
            Natives.writeType(SyntheticAccess.getInstance().backend, this.handle, valueRef.unwrap());
        } else {
            if (VersionCheck.getLevel() >= 35)
                Natives.writeType(SyntheticAccess.getInstance().backend, this.handle, TypeEnum.of(id).unwrap());
            else if (VersionCheck.getLevel() >= 23)
                Natives.writeKind(SyntheticAccess.getInstance().backend, this.handle, KindEnum.of(id).unwrap());
            else
                Natives.writeTypeIndex(SyntheticAccess.getInstance().backend, this.handle, id);
        }
    }

    public double getAmount(ContainerHandle container) {
        return Natives.readAmount(SyntheticAccess.getInstance().backend, this.handle, container.unwrap());
    }

    /**
     * At level 35 and up, the query's type value is looked up with findItem; below that, its kind
     * value goes to lookupKind. equalsStack splits the same way between hasType and containsKind.
     */
    public BlockPosition2 lookup(Query query) {
        if (VersionCheck.getLevel() >= 35)
            return findItem(query.getTypeValue());
        else
            return lookupKind(query.getKindValue());
    }

    public void setMin(float min) {
        Natives.writeMin(SyntheticAccess.getInstance().backend, this.handle, min);
    }

    /**
     * From level 50 a ValueProxy is built over the backend's value handle and the write goes
     * through it. getNormal, getBonus, setLevel, setFactor and getFraction follow the same split.
     */
    public void setScale(float scale) {
        if (VersionCheck.getLevel() >= 50)
            new ValueProxy(SyntheticAccess.getInstance().backend.getValueHandle(this.handle)).setScale(scale);
        else
            Natives.writeScale(SyntheticAccess.getInstance().backend, this.handle, scale);
    }

    public boolean isActive() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast())
            return Natives.readActive(SyntheticAccess.getInstance().backend, this.handle);
        else
            return false;
    }

    public PointSnapshot withValue(float value) {
        Object raw = SyntheticAccess.getInstance().backend.withValue(this.handle, value);
        return new PointSnapshot(raw);
    }

    public double readAmount(ValueRef valueRef) {
        return Natives.readAmount(SyntheticAccess.getInstance().backend, this.handle, valueRef.unwrap());
    }

    /**
     * From level 50 the enum's raw value is first resolved through Registries.current(), and that
     * entry's raw object is tested. Earlier levels pass the enum's raw value directly.
     */
    public boolean hasType(TypeEnum type) {
        if (VersionCheck.getLevel() >= 50) {
            Object raw = Registries.current().get(type.unwrap()).unwrap();
            return Natives.hasTypeRaw(SyntheticAccess.getInstance().backend, this.handle, raw);
        } else {
            return Natives.hasTypeRaw(SyntheticAccess.getInstance().backend, this.handle, type.unwrap());
        }
    }

    public float getCurrent() {
        return SyntheticAccess.getInstance().backend.readCurrent(this.handle);
    }

    public void setCurrent(float current) {
        Natives.writeCurrent(SyntheticAccess.getInstance().backend, this.handle, current);
    }

    public float adjust(float delta) {
        return SyntheticAccess.getInstance().backend.adjust(this.handle, delta);
    }

    public void copyFrom(EntityWrapper entity) {
        SyntheticAccess.getInstance().backend.copyFrom(this.handle, entity.unwrap());
    }

    public float scale(float factor) {
        return Natives.scaleValue(SyntheticAccess.getInstance().backend, this.handle, factor);
    }

    public float getNormal() {
        if (VersionCheck.getLevel() >= 50)
            return new ValueProxy(SyntheticAccess.getInstance().backend.getValueHandle(this.handle)).getNormal();
        else
            return Natives.readNormal(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void setCount(int count) {
        Natives.writeCount(SyntheticAccess.getInstance().backend, this.handle, count);
    }

    /**
     * Does nothing below MC_1_21_4; resetAll is gated the same way.
     */
    public void reload() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast())
            Natives.reloadRaw(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void setFlag(boolean flag) {
        Natives.writeFlag(SyntheticAccess.getInstance().backend, this.handle, flag);
    }

    public boolean isPresent() {
        return Natives.isPresent(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void setDelta(float delta) {
        Natives.writeDelta(SyntheticAccess.getInstance().backend, this.handle, delta);
    }

    /**
     * Uses the same registry-resolution split as hasType. Whatever findRaw returns, including
     * null, is wrapped in a new BlockPosition2.
     */
    public BlockPosition2 findItem(TypeEnum type) {
        Object raw;
        if (VersionCheck.getLevel() >= 50) {
            raw = Registries.current().get(type.unwrap()).unwrap();
            return new BlockPosition2(Natives.findRaw(SyntheticAccess.getInstance().backend, this.handle, raw));
        } else {
            return new BlockPosition2(Natives.findRaw(SyntheticAccess.getInstance().backend, this.handle, type.unwrap()));
        }
    }

    public float getDefault() {
        return Natives.readDefault(SyntheticAccess.getInstance().backend, this.handle);
    }

    public boolean isEmpty() {
        return Natives.isEmpty(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void setLevel(float level) {
        if (VersionCheck.getLevel() >= 50)
            new ValueProxy(SyntheticAccess.getInstance().backend.getValueHandle(this.handle)).setLevel(level);
        else
            Natives.writeLevel(SyntheticAccess.getInstance().backend, this.handle, level);
    }

    public Object getRaw() {
        return Natives.readRaw(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void setSpeed(float speed) {
        Natives.writeSpeed(SyntheticAccess.getInstance().backend, this.handle, speed);
    }

    public void setOffset(float offset) {
        Natives.writeOffset(SyntheticAccess.getInstance().backend, this.handle, offset);
    }

    public int getIndex() {
        return SyntheticAccess.getInstance().backend.readIndex(this.handle);
    }

    public void setIndex(int index) {
        SyntheticAccess.getInstance().backend.writeIndex(this.handle, index);
    }

    public boolean containsKind(KindEnum kind) {
        return Natives.hasTypeRaw(SyntheticAccess.getInstance().backend, this.handle, kind.unwrap());
    }

    public float getPower() {
        return SyntheticAccess.getInstance().backend.readPower(this.handle);
    }

    public void setRaw(Object raw) {
        Natives.writeRaw(SyntheticAccess.getInstance().backend, this.handle, raw);
    }

    public float getBonus() {
        if (VersionCheck.getLevel() >= 50)
            return new ValueProxy(SyntheticAccess.getInstance().backend.getValueHandle(this.handle)).getBonus();
        else
            return Natives.readBonus(SyntheticAccess.getInstance().backend, this.handle);
    }

    /**
     * Below level 23 this returns false without asking the backend.
     */
    public boolean isSupported() {
        if (VersionCheck.getLevel() < 23)
            return false;
        else
            return Natives.isSupported(SyntheticAccess.getInstance().backend, this.handle);
    }

    public PlayerTimer wrapAmount(ValueRef valueRef) {
        return new PlayerTimer(Natives.timerFor(SyntheticAccess.getInstance().backend, this.handle, valueRef.unwrap()));
    }

    public float getAbsolute() {
        return Natives.readAbsolute(SyntheticAccess.getInstance().backend, this.handle);
    }

    public PointSnapshot blend(double amount, boolean flag, PointSnapshot snapshot) {
        Object raw = Natives.blendRaw(SyntheticAccess.getInstance().backend, this.handle, amount, flag, snapshot.unwrap());
        return new PointSnapshot(raw);
    }

    public PointSnapshot withScale(float scale) {
        Object raw = SyntheticAccess.getInstance().backend.withScale(this.handle, scale);
        return new PointSnapshot(raw);
    }

    public void setFactor(float factor) {
        if (VersionCheck.getLevel() >= 50)
            new ValueProxy(SyntheticAccess.getInstance().backend.getValueHandle(this.handle)).setFactor(factor);
        else
            Natives.writeFactor(SyntheticAccess.getInstance().backend, this.handle, factor);
    }

    public static int[] getSlots() {
        return slots;
    }

    public void noop() {
    }

    /**
     * Returns the backend's slot index only when three things hold: the level is at least 23, the
     * handle's current item is non-null, and that item equals (via equals) the stack's raw object.
     * Every other case returns 0.
     */
    public int indexOf(StackWrapper stack) {
        if (VersionCheck.getLevel() < 23)
            return 0;
        else {
            Object item = SyntheticAccess.getInstance().backend.readItem(this.handle);
            if (item == null)
                return 0;
            else if (item.equals(stack.unwrap()))
                return SyntheticAccess.getInstance().backend.readSlotIndex(this.handle);
            else
                return 0;
        }
    }
    public int getCapacity() {
        return Natives.readCapacity(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void resetAll() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast())
            Natives.resetAll(SyntheticAccess.getInstance().backend, this.handle);
    }

    public float getAverage() {
        return SyntheticAccess.getInstance().backend.readAverage(this.handle);
    }

    public int getLevelCount() {
        return SyntheticAccess.getInstance().backend.readLevelCount(this.handle);
    }

    public float getSpread() {
        return Natives.readSpread(SyntheticAccess.getInstance().backend, this.handle);
    }

    public BlockPosition2 lookupKind(KindEnum kind) {
        return new BlockPosition2(Natives.findRaw(SyntheticAccess.getInstance().backend, this.handle, kind.unwrap()));
    }

    /**
     * Writes only when the version is at least MC_1_21_4 and exactly MC_1_21_10. On any other
     * version the value is dropped.
     */
    public void setPeak(float peak) {
        if (GameVersionEnum.MC_1_21_4.isAtLeast()) {
            if (GameVersionEnum.MC_1_21_10.isExactly())
                Natives.writePeak(SyntheticAccess.getInstance().backend, this.handle, peak);
        }
    }

    public boolean equalsStack(Query query) {
        if (VersionCheck.getLevel() >= 35)
            return hasType(query.getTypeValue());
        else
            return containsKind(query.getKindValue());
    }

    public void setTicks(int ticks) {
        Natives.writeTicks(SyntheticAccess.getInstance().backend, this.handle, ticks);
    }

    public PointSnapshot multiply(PointSnapshot snapshot) {
        Object raw = Natives.multiplyRaw(SyntheticAccess.getInstance().backend, this.handle, snapshot.unwrap());
        return new PointSnapshot(raw);
    }

    /**
     * Static, so it needs no handle: it asks the backend for a new handler and wraps it in a
     * TimerHandler.
     */
    public static TimerHandler create() {
        return new TimerHandler(Natives.createHandler(SyntheticAccess.getInstance().backend));
    }

    public PlayerTimer wrapKind(ContainerHandle container) {
        return new PlayerTimer(Natives.timerFor(SyntheticAccess.getInstance().backend, this.handle, container.unwrap()));
    }
    /**
     * Final, so subclasses cannot override it. Below MC_1_21_4 it returns 1.0f.
     */
    public final float getPercent() {
        if (GameVersionEnum.MC_1_21_4.isAtLeast())
            return Natives.readPercent(SyntheticAccess.getInstance().backend, this.handle);
        else
            return 1.0f;
    }

    public int getStep() {
        return Natives.readStep(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void flush() {
        Natives.flush(SyntheticAccess.getInstance().backend, this.handle);
    }

    public void setActive(boolean active) {
        SyntheticAccess.getInstance().backend.writeActive(this.handle, active);
    }

    public float getFraction() {
        if (VersionCheck.getLevel() >= 50)
            return new ValueProxy(SyntheticAccess.getInstance().backend.getValueHandle(this.handle)).getFraction();
        else
            return Natives.readFraction(SyntheticAccess.getInstance().backend, this.handle);
    }


    /**
     * The raw object is passed to EntityWrapper; every method here reads it back as this.handle.
     */
    public AttributeHandle(Object raw) {
        super(raw);
    }

    public Context2 toRaw() {
        return new Context2(Natives.readRawEntry(SyntheticAccess.getInstance().backend, this.handle));
    }
    /**
     * From here on, reads go through SyntheticAccess.context() instead of getInstance(). They use
     * its store, or its entities for getName, with the same handle.
     */
    public boolean hasAttribute(AttributeKey key) { return AttributeAccess.has(SyntheticAccess.context().store, handle, key); }
    public float getPadding() { return AttributeAccess.padding(SyntheticAccess.context().store, handle); }
    public float getMinWidth() { return AttributeAccess.minWidth(SyntheticAccess.context().store, handle); }
    public float getLineSpacing() { return AttributeAccess.lineSpacing(SyntheticAccess.context().store, handle); }
    public Context2 getPrimaryItem() { return new Context2(AttributeAccess.primaryItem(SyntheticAccess.context().store, handle)); }
    public String getName() { return SyntheticAccess.context().entities.name(handle); }
    public boolean isReady() { return AttributeAccess.isReady(SyntheticAccess.context().store, handle); }
    public boolean isLocked() { return AttributeAccess.isLocked(SyntheticAccess.context().store, handle); }
    public ResourceLocation getLocation() { return new ResourceLocation(AttributeAccess.location(SyntheticAccess.context().store, handle)); }
}
