/*
 * Wraps a timer handle and sends reads and writes of its timeout and handler, and its
 * cancellation, to TimerAccess on the context's timers store. Players are looked up by id or
 * listed in bulk.
 */
package app.core;

public class PlayerTimer extends ProxyBase
{
	public PlayerHandle getPlayerById(java.util.UUID id)
	{
		return new PlayerHandle(TimerAccess.playerById(SyntheticAccess.context().timers, handle, id));
	}

	public void setTimeout(double timeout)
	{
		TimerAccess.setTimeout(SyntheticAccess.context().timers, handle, timeout);
	}

	public double getTimeout()
	{
		return TimerAccess.timeout(SyntheticAccess.context().timers, handle);
	}

	public void cancel()
	{
		TimerAccess.cancel(SyntheticAccess.context().timers, handle);
	}

	private static WrappedException wrapError(WrappedException exception)
	{
		return exception;
	}

	public PlayerTimer(Object value)
	{
		super(value);
	}

	public void setHandler(PlayerHandle handler)
	{
		TimerAccess.setHandler(SyntheticAccess.context().timers, handle, handler.unwrap());
	}

	public java.util.Collection getOnlinePlayers()
	{
		// From game version number 35 on, players come from onlinePlayers; older versions use
		// allPlayers.
		if (GameVersion.getNumber() >= 35) {
			return TimerAccess.onlinePlayers(SyntheticAccess.context().timers, handle);
		}
		return TimerAccess.allPlayers(SyntheticAccess.context().timers, handle);
	}

}
