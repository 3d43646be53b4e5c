package app.core;

public class ActivityTimer
{
	
	boolean running = false;
	
	ElapsedTimer timer;
	
	long duration;
	
	public long getDuration ()
	{
		return duration;
	}
	
	/**
	 * Active only while running and the duration has not yet passed since it started.
	 */
	public boolean isActive ()
	{
		if (!running)
		{
			return false;
		}
		
		if (timer.hasElapsed(duration))
		{
			return false;
		}
		
		return true;
	}
	
	public void setRunning (boolean running)
	{
		if (running)
		{
			this.running = true;
			// Every call with true restarts the timer, even when it is already running.
			this.timer.restart();
		}
		else
		{
			this.running = false;
		}
	}
	
	public void setDuration (long duration)
	{
		this.duration = duration;
	}
	
	public ActivityTimer ()
	{
		this.duration = 0;
		this.timer = new ElapsedTimer();
	}
	
}
