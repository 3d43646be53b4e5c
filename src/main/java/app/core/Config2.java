package app.core;

/**
 * Display choices of the client's widgets.
 */
public class Config2 {
    /**
     * How a setting's widget is shown: linked to another setting, or on its own.
     */
    public enum Style {
        LINKED, UNLINKED
    }
}
