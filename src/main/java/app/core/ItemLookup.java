package app.core;

/**
 * The widget that shows a setting in a list of settings (ItemTask): its name and value.
 */
public class ItemLookup {
    /**
     * Null for a setting that is hidden.
     */
    public static BaseWidget find(Entry entry) {
        if (!entry.isVisible()) {
            return null;
        }
        return new TitledLabel(entry.getName() + ": " + entry.getValue());
    }
}
