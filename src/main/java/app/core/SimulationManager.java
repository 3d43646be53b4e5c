package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The simulators the client runs beside the game, keyed by entity id, ticked by its own TickThread
 * every 50 ms until the client shuts down.
 */
public class SimulationManager {
	private final Map<Integer, Simulator> simulators = new LinkedHashMap<>();

	public void start() {
		TickThread thread = new TickThread(this);
		// A daemon: the client's thread does not keep the game running once it has ended.
		thread.setDaemon(true);
		thread.start();
		}

	static Map<Integer, Simulator> getSimulators(SimulationManager manager) {
		return manager.simulators;
		}
}
