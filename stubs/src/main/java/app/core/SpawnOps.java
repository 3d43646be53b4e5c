package app.core;

/** Stand-in for the game's particle spawn: the spawned layers are listed in the spawn state. */
public class SpawnOps {
    public static void spawn(Object spawnState, Object layer) { HostObject.list(spawnState, "spawned").add(layer); }
}
