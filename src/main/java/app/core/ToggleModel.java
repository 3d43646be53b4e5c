package app.core;

/**
 * An on/off option with a label, shown by a ToggleButton.
 */
public class ToggleModel {
    private final String label;
    private boolean on;

    public ToggleModel(String label, boolean on) {
        this.label = label;
        this.on = on;
    }

    public String getLabel() {
        return label;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
