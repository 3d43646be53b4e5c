/*
 * Task whose run reloads the client's ResourceManager and then runs the client loader on the
 * client instance, in that order.
 */
package app.core;

class ReloadTask implements Task
{
	
	final Reloadable owner;
	
	ReloadTask(Reloadable owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run ()
	{
		Client.get(ResourceManager.class).reload();
		Client.loader.load(Client.instance);
	}
}
