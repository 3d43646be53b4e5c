/*
 * Wraps a player-attribute handle and sends most reads and writes to AttributeAccess against the
 * context's store. Numeric attributes such as primary, secondary, tertiary, limit, weight and
 * durability branch on the running game version: on MC_1_21_10 they go through an AttributeValue
 * reached via findAttributeValue, and otherwise straight to AttributeAccess. Movement and body
 * state are read and written by field name through BodyAccess, and each getter passes a fallback
 * number. A static key string is shared by all instances.
 */
package app.core;

public class PlayerAttributes extends AttributeHandle
{
	/**
	 * Static, so one value is shared by every instance and read or replaced only through getKey
	 * and setKey.
	 */
	private static String key;

	public float getFloatValue()
	{
		return AttributeAccess.floatValue(SyntheticAccess.context().store, handle);
	}

	public Vector getVector()
	{
		return new Vector(AttributeAccess.vector(SyntheticAccess.context().store, handle));
	}

	public boolean isFlagged()
	{
		// On MC_1_21_11 the answer comes from the float attribute holder's value handle, and a
		// handle without the FLOAT_ATTRIBUTE_HOLDER channel yields false instead of a failure;
		// other versions ask AttributeAccess.
		if (GameVersionEnum.MC_1_21_11.isCurrent()) {
			if (!supports(ChannelType.FLOAT_ATTRIBUTE_HOLDER)) {
				return false;
			}
			return new FloatAttributeHolder(handle).getValueHandle().isSet();
		}
		return AttributeAccess.isFlagged(SyntheticAccess.context().store, handle);
	}

	public boolean hasFlag()
	{
		return AttributeAccess.hasFlag(SyntheticAccess.context().store, handle);
	}

	/**
	 * On MC_1_21_10 this returns -1 when findAttributeValue yields null, so -1 means the value
	 * could not be reached rather than a real reading; getSecondary, getTertiary, getLimit,
	 * getWeight and getDurability follow the same pattern.
	 */
	public double getPrimary()
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue value = findAttributeValue();
			if (value == null) {
				return -1;
			}
			return value.getPrimary();
		}
		return AttributeAccess.primary(SyntheticAccess.context().store, handle);
	}

	public double getSecondary()
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue value = findAttributeValue();
			if (value == null) {
				return -1;
			}
			return value.getSecondary();
		}
		return AttributeAccess.secondary(SyntheticAccess.context().store, handle);
	}

	/**
	 * Unlike the other accessors, this calls status directly on the store object rather than going
	 * through AttributeAccess.
	 */
	public InventoryView getStatus()
	{
		return new InventoryView(SyntheticAccess.context().store.status(handle));
	}

	/**
	 * The target, source and owner setters call unwrap on their argument, so a null wrapper fails
	 * here before anything reaches the store.
	 */
	public void setTarget(EntityWrapper target)
	{
		AttributeAccess.setTarget(SyntheticAccess.context().store, handle, target.unwrap());
	}

	/**
	 * On MC_1_21_10 a missing AttributeValue turns the write into a silent no-op; the other
	 * setters below that branch on the version behave the same way.
	 */
	public void setPrimary(double value)
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue attr = findAttributeValue();
			if (attr == null) {
				return;
			}
			attr.setPrimary(value);
		} else {
			AttributeAccess.setPrimary(SyntheticAccess.context().store, handle, value);
		}
	}

	public void reset2()
	{
		AttributeAccess.reset(SyntheticAccess.context().store, handle);
	}

	public double getTertiary()
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue value = findAttributeValue();
			if (value == null) {
				return -1;
			}
			return value.getTertiary();
		}
		return AttributeAccess.tertiary(SyntheticAccess.context().store, handle);
	}

	public void setSecondary(double value)
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue attr = findAttributeValue();
			if (attr == null) {
				return;
			}
			attr.setSecondary(value);
		} else {
			AttributeAccess.setSecondary(SyntheticAccess.context().store, handle, value);
		}
	}

	public void clearFlag()
	{
		AttributeAccess.clearFlag(SyntheticAccess.context().store, handle);
	}

	public boolean isEnabled2()
	{
		return AttributeAccess.isEnabled(SyntheticAccess.context().store, handle);
	}

	/**
	 * Flushes only while isFlagged is false, and passes the unwrapped object rather than the raw
	 * handle; on MC_1_21_11 a handle lacking the holder channel counts as not flagged, so it is
	 * flushed.
	 */
	public void flush2()
	{
		if (!isFlagged())
		{
			AttributeAccess.flush(
				SyntheticAccess.context().store,
				unwrap());
		}
	}

	public void remove()
	{
		AttributeAccess.remove(SyntheticAccess.context().store, handle);
	}

	public PlayerAttributes(Object value)
	{
		super(value);
	}

	/**
	 * Reads the name from the context's entities accessor rather than from the attribute store.
	 */
	public String getName()
	{
		return SyntheticAccess.context().entities.name(handle);
	}

	/**
	 * Wraps the current player from the context's players accessor and passes that player's x, y
	 * and z to distanceTo.
	 */
	public double getDistance()
	{
		EntityWrapper self = new EntityWrapper(SyntheticAccess.context().players.currentPlayer());
		return distanceTo(self.getX(), self.getY(), self.getZ());
	}

	/**
	 * Hands the unwrapped snapshot and factory to AttributeAccess.compute and wraps the result as
	 * a new PointSnapshot.
	 */
	public PointSnapshot compute(PointSnapshot snapshot, ItemFactory factory)
	{
		return new PointSnapshot(AttributeAccess.compute(SyntheticAccess.context().store, handle, snapshot.unwrap(), factory.unwrap()));
	}

	public float scaleBy(float delta)
	{
		return AttributeAccess.scale(SyntheticAccess.context().store, handle, delta);
	}

	private static WrappedException wrapError(WrappedException exception)
	{
		return exception;
	}

	/**
	 * Yields an AttributeValue only when the version is MC_1_21_10 and the handle supports
	 * PLAYER_ATTRIBUTES_IMPL, by rewrapping the same handle as PlayerAttributesImpl. The callers
	 * check the version first, so for them a null means the channel is missing.
	 */
	private AttributeValue findAttributeValue()
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent() && supports(ChannelType.PLAYER_ATTRIBUTES_IMPL)) {
			return new PlayerAttributesImpl(handle).getAttributeValue();
		}
		return null;
	}

	/**
	 * Replaces the key shared by all instances, including the default that the static block
	 * supplies.
	 */
	public static void setKey(String key)
	{
		PlayerAttributes.key = key;
	}

	public Context2 getChildren()
	{
		return new Context2(AttributeAccess.children(SyntheticAccess.context().store, handle));
	}

	public boolean hasAnchor()
	{
		return AttributeAccess.hasAnchor(SyntheticAccess.context().store, handle);
	}

	public void setTertiaryValue(double value)
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue attr = findAttributeValue();
			if (attr == null) {
				return;
			}
			attr.setTertiary(value);
		} else {
			AttributeAccess.setTertiaryValue(SyntheticAccess.context().store, handle, value);
		}
	}

	public boolean isActive2()
	{
		return AttributeAccess.isActive(SyntheticAccess.context().store, handle);
	}

	public void setSource(EntityWrapper source)
	{
		AttributeAccess.setSource(SyntheticAccess.context().store, handle, source.unwrap());
	}

	public void setCount2(int count)
	{
		AttributeAccess.setCount(SyntheticAccess.context().store, handle, count);
	}

	public void setOwner(EntityWrapper owner)
	{
		AttributeAccess.setOwner(SyntheticAccess.context().store, handle, owner.unwrap());
	}

	public void setLimit(double value)
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue attr = findAttributeValue();
			if (attr == null) {
				return;
			}
			attr.setLimit(value);
		} else {
			AttributeAccess.setLimit(SyntheticAccess.context().store, handle, value);
		}
	}

	public float getRatio2()
	{
		return AttributeAccess.ratio(SyntheticAccess.context().store, handle);
	}

	public double getLimit()
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue value = findAttributeValue();
			if (value == null) {
				return -1;
			}
			return value.getLimit();
		}
		return AttributeAccess.limit(SyntheticAccess.context().store, handle);
	}

	public static String getKey()
	{
		return key;
	}

	static {
		// The key is set when none was set before this class initialised.
		if (PlayerAttributes.getKey() == null) {
			// Because getKey and setKey are static members of this class, any outside call to them
			// runs this block first, so the default is already in place when an outside value
			// replaces it.
			PlayerAttributes.setKey("GV6idb");
		}
	}

	public SlotListHandle getHolder()
	{
		return new SlotListHandle(AttributeAccess.holder(SyntheticAccess.context().store, handle));
	}

	public void invalidate()
	{
		AttributeAccess.invalidate(SyntheticAccess.context().store, handle);
	}

	public void setAmount(double amount)
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue attr = findAttributeValue();
			if (attr == null) {
				return;
			}
			attr.setAmount(amount);
		} else {
			AttributeAccess.setAmount(SyntheticAccess.context().store, handle, amount);
		}
	}

	public SlotListHandle getLinked()
	{
		return new SlotListHandle(AttributeAccess.linked(SyntheticAccess.context().store, handle));
	}

	public NodeStyle getStyle()
	{
		return new NodeStyle(AttributeAccess.style(SyntheticAccess.context().store, handle));
	}

	public boolean isLocked()
	{
		return AttributeAccess.isLocked(SyntheticAccess.context().store, handle);
	}

	public boolean isReady()
	{
		return AttributeAccess.isReady(SyntheticAccess.context().store, handle);
	}

	public double getWeight()
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue value = findAttributeValue();
			if (value == null) {
				return -1;
			}
			return value.getWeight();
		}
		return AttributeAccess.weight(SyntheticAccess.context().store, handle);
	}

	public boolean isHidden()
	{
		return AttributeAccess.isHidden(SyntheticAccess.context().store, handle);
	}

	public int getIndex2()
	{
		return AttributeAccess.index(SyntheticAccess.context().store, handle);
	}

	public PlayerSlot getItems()
	{
		return new PlayerSlot(AttributeAccess.items(SyntheticAccess.context().store, handle));
	}

	public int getSize2()
	{
		return AttributeAccess.size(SyntheticAccess.context().store, handle);
	}

	public Coordinates getPosition()
	{
		return new Coordinates(AttributeAccess.position(SyntheticAccess.context().store, handle));
	}

	public double getDurability()
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue value = findAttributeValue();
			if (value == null) {
				return -1;
			}
			return value.getDurabilityValue();
		}
		return AttributeAccess.durability(SyntheticAccess.context().store, handle);
	}

	public void setDurability(double durability)
	{
		if (GameVersionEnum.MC_1_21_10.isCurrent()) {
			AttributeValue attr = findAttributeValue();
			if (attr == null) {
				return;
			}
			attr.setDurabilityValue(durability);
		} else {
			AttributeAccess.setDurability(SyntheticAccess.context().store, handle, durability);
		}
	}

	// Movement of the entity as EntityPhysics reads and simulates it (the move inputs are the fields
	// "max" and "value" that FloatAttributeHolder.isMoving reads).
	public double getPosX() { return BodyAccess.num(handle, "x", 0); }
	/**
	 * Each position setter writes only its own named field, so the prev and last-tick copies keep
	 * whatever was last written to them.
	 */
	public void setPosX(double value) { BodyAccess.set(handle, "x", value); }
	public double getPosY() { return BodyAccess.num(handle, "y", 0); }
	public void setPosY(double value) { BodyAccess.set(handle, "y", value); }
	public double getPosZ() { return BodyAccess.num(handle, "z", 0); }
	public void setPosZ(double value) { BodyAccess.set(handle, "z", value); }
	/**
	 * The prev and lastTick getters read separate fields from x, y and z and, like those, pass 0
	 * as the fallback.
	 */
	public double getPrevPosX() { return BodyAccess.num(handle, "prevX", 0); }
	public void setPrevPosX(double value) { BodyAccess.set(handle, "prevX", value); }
	public double getPrevPosY() { return BodyAccess.num(handle, "prevY", 0); }
	public void setPrevPosY(double value) { BodyAccess.set(handle, "prevY", value); }
	public double getPrevPosZ() { return BodyAccess.num(handle, "prevZ", 0); }
	public void setPrevPosZ(double value) { BodyAccess.set(handle, "prevZ", value); }
	public double getLastTickPosX() { return BodyAccess.num(handle, "lastX", 0); }
	public void setLastTickPosX(double value) { BodyAccess.set(handle, "lastX", value); }
	public double getLastTickPosY() { return BodyAccess.num(handle, "lastY", 0); }
	public void setLastTickPosY(double value) { BodyAccess.set(handle, "lastY", value); }
	public double getLastTickPosZ() { return BodyAccess.num(handle, "lastZ", 0); }
	public void setLastTickPosZ(double value) { BodyAccess.set(handle, "lastZ", value); }
	/**
	 * Angles are read as numbers and narrowed to float, so any double precision in the stored
	 * value is dropped.
	 */
	public float getYaw() { return (float) BodyAccess.num(handle, "yaw", 0); }
	public void setYaw(float value) { BodyAccess.set(handle, "yaw", value); }
	public float getPrevYaw() { return (float) BodyAccess.num(handle, "prevYaw", 0); }
	public void setPrevYaw(float value) { BodyAccess.set(handle, "prevYaw", value); }
	public float getPitch() { return (float) BodyAccess.num(handle, "pitch", 0); }
	public void setPitch(float value) { BodyAccess.set(handle, "pitch", value); }
	public float getPrevPitch() { return (float) BodyAccess.num(handle, "prevPitch", 0); }
	public float getHeadYaw() { return (float) BodyAccess.num(handle, "headYaw", 0); }
	public void setHeadYaw(float value) { BodyAccess.set(handle, "headYaw", value); }
	public void setPrevPitch(float value) { BodyAccess.set(handle, "prevPitch", value); }
	public float getMoveForward() { return (float) BodyAccess.num(handle, "max", 0); }
	public void setMoveForward(float value) { BodyAccess.set(handle, "max", value); }
	public float getMoveStrafing() { return (float) BodyAccess.num(handle, "value", 0); }
	public void setMoveStrafing(float value) { BodyAccess.set(handle, "value", value); }
	public float getMoveVertical() { return (float) BodyAccess.num(handle, "moveVertical", 0); }
	public void setMoveVertical(float value) { BodyAccess.set(handle, "moveVertical", value); }
	/**
	 * These getters pass non-zero fallbacks: 0.1 for AI move speed, 0.02 for the jump movement
	 * factor and air speed, and 0.6 for step height and width.
	 */
	public float getAIMoveSpeed() { return (float) BodyAccess.num(handle, "aiMoveSpeed", 0.1); }
	public void setAIMoveSpeed(float value) { BodyAccess.set(handle, "aiMoveSpeed", value); }
	public float getJumpMovementFactor() { return (float) BodyAccess.num(handle, "jumpMovementFactor", 0.02); }
	public void setJumpMovementFactor(float value) { BodyAccess.set(handle, "jumpMovementFactor", value); }
	public float getStepHeight() { return (float) BodyAccess.num(handle, "stepHeight", 0.6); }
	public void setStepHeight(float value) { BodyAccess.set(handle, "stepHeight", value); }
	public float getSpeedInAir() { return (float) BodyAccess.num(handle, "speedInAir", 0.02); }
	public void setSpeedInAir(float value) { BodyAccess.set(handle, "speedInAir", value); }
	public void setMotionX(double value) { BodyAccess.set(handle, "motionX", value); }
	public void setMotionZ(double value) { BodyAccess.set(handle, "motionZ", value); }
	public float getWidth() { return (float) BodyAccess.num(handle, "width", 0.6); }
	/**
	 * Both box getters return the same getBox result, so they always agree.
	 */
	public AxisBox getBoundingBox() { return getBox(); }
	public AxisBox getEntityBox() { return getBox(); }
	// The box follows the position, so setting it keeps its size.
	public void setBoundingBox(AxisBox box) { BodyAccess.set(handle, "width", box.getMaxX() - box.getMinX()); BodyAccess.set(handle, "height", box.getMaxY() - box.getMinY()); }
	/**
	 * This overload checks channel support for a class, unlike hasFlag(), which asks
	 * AttributeAccess.
	 */
	public boolean hasFlag(Class<?> type) { return supports(type); }
	public boolean isSprinting() { return BodyAccess.flag(handle, "sprinting"); }
	public void setSprinting(boolean value) { BodyAccess.set(handle, "sprinting", value); }
	public void setJumping(boolean value) { BodyAccess.set(handle, "jumping", value); }
	public Object getProfile() { return BodyAccess.field(handle, "profile"); }
	/**
	 * Ignores the handle and returns the game's current world.
	 */
	public Context getWorld() { return Game.getWorld(); }
	public Abilities getCapabilities() { return new Abilities(BodyAccess.abilities(handle)); }
	/**
	 * Sneaking is read from the abilities object, not from a body flag as sprinting is.
	 */
	public boolean isSneaking() { return getCapabilities().isSneaking(); }
	/**
	 * Reports water only when the liquid flag is set and the lava flag is not, so an entity in
	 * lava reads as in lava but not in water.
	 */
	public boolean isInWater() { return BodyAccess.flag(handle, "inLiquid") && !isInLava(); }
	public boolean isInLava() { return BodyAccess.flag(handle, "inLava"); }
	public boolean isOnLadder() { return BodyAccess.flag(handle, "onLadder"); }
	public boolean isCollidedHorizontally() { return BodyAccess.flag(handle, "collidedHorizontally"); }
	/**
	 * Checks for liquid at the entity's position shifted by dx, dy and dz.
	 */
	public boolean isOffsetPositionInLiquid(double dx, double dy, double dz) { return BodyAccess.liquidAt(handle, dx, dy, dz); }
	public float getFallDistance() { return (float) BodyAccess.num(handle, "fallDistance", 0); }
	public void setFallDistance(float value) { BodyAccess.set(handle, "fallDistance", value); }
	/**
	 * Both move methods pass their deltas to BodyAccess, which applies them to the body.
	 */
	public void move(double dx, double dy, double dz) { BodyAccess.move(handle, dx, dy, dz); }
	public void moveRelative(float strafe, float forward, float speed) { BodyAccess.moveRelative(handle, strafe, forward, speed); }

	public ChildHandle getChild()
	{
		return new ChildHandle(AttributeAccess.child(SyntheticAccess.context().store, handle));
	}

	public EffectContext getEffect()
	{
		return new EffectContext(AttributeAccess.effect(SyntheticAccess.context().store, handle));
	}

}
