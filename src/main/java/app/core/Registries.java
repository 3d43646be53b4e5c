package app.core;

/** The game's registry of the running version (newer games look item types up there). */
public class Registries {
    public static RegistryView current() {
        return new RegistryView(SyntheticAccess.getInstance().registry);
    }
}
