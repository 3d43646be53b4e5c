/*
 * Flips the target's enabled state and refreshes the owner only when the flip leaves it enabled.
 */
package app.core;

class ToggleTask implements Task
{
	
	final Toggle target;
	
	ToggleTask(Toggle t)
	{
		this.target = t;
	}
	
	@Override
	public void run()
	{
		target.setEnabled(!target.isEnabled());
		if (target.isEnabled())
		{
			Toggle.getOwner(target).refresh();
		}
	}
	
}
