/*
 * Background loop that, until the client shuts down, sleeps 50 ms and then ticks every simulator
 * registered with its owning manager.
 */
package app.core;

import java.util.Iterator;

class TickThread extends Thread {

	final SimulationManager owner;
	TickThread(SimulationManager owner) {
		this.owner = owner;
		}
	
	@Override
	public void run() {
		while (!ClientRoot.instance.isShuttingDown()) {
			ThreadUtils.sleep(50L); //milliseconds
			// The map is fetched again on each pass, and each simulator is looked up by its key.
			Iterator iterator = SimulationManager.getSimulators(owner).keySet().iterator();
		     while (iterator.hasNext()) {
		            Integer entityId = (Integer)iterator.next();
		            Simulator simulator = SimulationManager.getSimulators(owner).get(entityId);
		            simulator.tick();
		            }
			}
		}
	
}
