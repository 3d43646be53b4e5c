package app.core;

public class ActivityTimer
{
	
	boolean running = false;
	
	ElapsedTimer timer;
	
	long startTime;
	
	public long getStartTime ()
	{
		return startTime;
	}
	
	/**
	 * Active only while running and the timer has not yet passed startTime.
	 */
	public boolean isActive ()
	{
		if (!running)
		{
			return false;
		}
		
		if (timer.hasElapsed(startTime))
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
	
	public void setStartTime (long time)
	{
		this.startTime = time;
	}
	
	public ActivityTimer ()
	{
		this.startTime = 0;
		this.timer = new ElapsedTimer();
	}
	
}
