/*
 * Carries an entity update made of three optional parts: position, health and target profile. Any
 * of the three may be absent. It is built either from a PacketBuffer or from the parts directly,
 * and write puts it back in the same layout.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public class EntityUpdate
{
	@Nullable
	private PositionalData positionalData;
	@Nullable
	private HealthData healthData;
	@Nullable
	private UserProfile targetData;
	
	@Nullable
	public PositionalData getPositionalData()
	{
		return positionalData;
	}
	
	@Nullable
	public HealthData getHealthData()
	{
		return healthData;
	}
	
	@Nullable
	public UserProfile getTargetData()
	{
		return targetData;
	}
	
	/**
	 * Each part is preceded by a boolean presence flag and is read only when that flag is true.
	 * The order position, health, target must match write, or the stream would be misread.
	 */
	public EntityUpdate(PacketBuffer buf)
	{
		if (buf.readBoolean())
		{
			this.positionalData = new PositionalData(buf);
		}	
		
		if (buf.readBoolean())
		{
			this.healthData = new HealthData(buf);
		}
		
		if (buf.readBoolean())
		{
			this.targetData = new UserProfile(buf);
		}
	}
	
	public void write(PacketBuffer buf)
	{
		// A flag is written even for an absent part, so the reader always consumes three booleans.
		// A part's own bytes follow its flag only when it is present.
		buf.writeBoolean(this.positionalData != null);
		if (this.positionalData != null)
		{
			this.positionalData.write(buf);
		}
		
		buf.writeBoolean(this.healthData != null);
		if (this.healthData != null)
		{
			this.healthData.write(buf);
		}
		
		buf.writeBoolean(this.targetData != null);
		if (this.targetData != null)
		{
			this.targetData.write(buf);
		}
	}

	/**
	 * Any argument may be null, and a null part is sent as a false flag.
	 */
	public EntityUpdate(@Nullable PositionalData positionalData, @Nullable HealthData healthData,
			@Nullable UserProfile targetData)
	{
		this.positionalData = positionalData;
		this.healthData = healthData;
		this.targetData = targetData;
	}
}
