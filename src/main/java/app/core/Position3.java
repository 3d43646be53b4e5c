package app.core;

public class Position3 extends EntityMotion implements Positioned {

	private double posX;
	private double posY;
	private double posZ;

	@Override
	public PointSnapshot toPoint() {
		return PointSnapshot.of(getPosX(), getPosY(), getPosZ());
	}

	/**
	 * A pitch offset within plus or minus scale counts as aligned. Otherwise offsetY moves by speed,
	 * up if the point is below the look (isBelowLook) and down if not, and false is returned.
	 */
	@Override
	public boolean isPitchAligned() {
		final double y = Geometry.pitchOffset(Game.getPlayer(), posX,
				posY, posZ);
		if (y > this.scale || y < -this.scale) {
			if (Geometry.isBelowLook(Game.getPlayer(), posX, posY,
					posZ)) {
				offsetY += getSpeed();
			} else {
				offsetY -= getSpeed();
			}
			return false;
		}
		return true;
	}

	@Override
	public boolean isYawAligned() {
		final double y = Geometry.yawOffset(Game.getPlayer(),
				posX, posZ);
		// A NaN offset also lands here, since NaN > scale is false.
		if (!(y > this.scale)) {
			return true;
		}
		if (Geometry.isToLeft(Game.getPlayer(), posX, posZ)) {
			motionX -= getSpeed();
		} else {
			motionX += getSpeed();
		}
		return false;
	}

	public double getPosZ() {
		return posZ;
	}

	public double getPosY() {
		return posY;
	}

	public void setPosY(final double posY) {
		this.posY = posY;
	}

	public void setPosX(final double posX) {
		this.posX = posX;
	}

	public void setPosZ(final double posZ) {
		this.posZ = posZ;
	}

	public Position3(final double posX, final double posY, final double posZ) {
		super();
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
	}

	@Override
	public void setPoint(final PointSnapshot point) {
		this.posX = point.getX();
		this.posY = point.getY();
		this.posZ = point.getZ();
	}

	public double getPosX() {
		return posX;
	}
}
