/*
 * Decides whether a feature is on for a blocksBack value: always on under 1.12.2, off when
 * analytics is enabled unless user settings are ignored, otherwise on only when the game evaluates
 * blocksBack to 1.
 */
package app.core;

public class VersionGate implements EventSubscriber
{
	public static boolean isEnabledDefault(float blocksBack)
	{
		return isEnabled(blocksBack, false);
	}
	
	public static boolean isEnabled(float blocksBack, boolean ignoreUserSettings)
	{
		if (GameVersionEnum.MC_1_12_2.isActive())
		{
			return true;
		}
		else if (!ignoreUserSettings && ServiceLocator.analyticsService.isEnabled())
		{
			return false;
		}
		else
		{
			return Game.getInstance().evaluate(blocksBack) == 1;
		}
	}
	
	private static float scale;
}
