/*
 * Two-label on/off switch, drawn as an outlined bar with a shadowed rounded knob whose horizontal
 * offset is the slider's value. The checked flag changes through setChecked, which snaps the
 * slider only when the flag actually changes and the slider sits at the matching end of its range.
 * render reads the flag to swap the two label colours. Label text and widths are set in the
 * constructor, setLabels and resize, and each label gets a click listener that holds this switch.
 * invokeToggle lets callers in the package flip the flag through the private toggle().
 */
package app.core;

import java.awt.Color;

public class ToggleSwitch extends PanelMarker {

    private TextShape leftLabel = new NamedShape(this, "", 0.7, new Color(255, 255, 255, 102), Color.WHITE);
    private TextShape rightLabel = new NamedShape(this, "", 0.7, new Color(255, 255, 255, 102), Color.WHITE);
    private Slider slider = new Slider(0.1, 0, 49);
    private boolean checked; // Toggled state
    private boolean inverted; // Whether starting state is toggled or not
    private static boolean debugMode;

    static {
        if (isDebugMode()) {
            setDebugMode(true);
        }
    }

    /**
     * checked and inverted both start from enabled, so inverted records the starting state that
     * setChecked later compares against.
     */
    public ToggleSwitch(String leftLabel, String rightLabel, boolean enabled) {
        super(0, 0);
        setSize(100, 12);
        this.leftLabel.setText(leftLabel);
        this.rightLabel.setText(rightLabel);
        this.checked = enabled;
        this.inverted = enabled;
        setEnabled(false);
        if (!enabled) {
            this.slider.reset();
        }
        // With the fixed width of 100, each label is 50 wide and 12 high, so the two halves cover
        // the whole bar.
        this.leftLabel.setWidth(getCurrentWidth() / 2);
        this.leftLabel.setHeight(12);
        this.rightLabel.setWidth(getCurrentWidth() / 2);
        this.rightLabel.setHeight(12);
        this.leftLabel.addListener(new LeftClickListener(this));
        this.rightLabel.addListener(new RightClickListener(this));
        addShapes(this.leftLabel, this.rightLabel);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void render() {
        RenderHelper.drawOutlineRect(getX(), getY(), getCurrentWidth(), getCurrentHeight(), Theme.backgroundColor);
        // The knob is half the bar's width plus 1 and starts at the slider value, so a value of 0
        // puts it flush with the left edge.
        RenderHelper.drawRoundedRectWithShadow(getX() + slider.getValue(), getY() + 0.5, getCurrentWidth() / 2 + 1, getCurrentHeight() - 1, Theme.accent, true, 1.0f, 1.0f, 8.0f, new Color(0, 0, 0, 70));

        boolean state = isChecked();
        ScaledFont font = getFont(0.6);
        // Centres the text vertically at 0.6 scale. For example, a text height of 10 gives (12 -
        // 6) / 2 = 3.
        double offset = (leftLabel.getHeight() - Canvas.getTextHeight(leftLabel.getText()) * 0.6) / 2;
        // When checked, the left label takes the theme label colour and the right its own style
        // colour; unchecked swaps them.
        font.draw(leftLabel.getText(), getX() + (getCurrentWidth() * 0.25), leftLabel.getY() + offset, state ? Theme.labelColor : leftLabel.getStyle().getColor());
        // Text is drawn at 25% and 75% of the width, which is 25 and 75 from the left edge for a
        // width of 100.
        font.draw(rightLabel.getText(), getX() + (getCurrentWidth() * 0.75), rightLabel.getY() + offset, state ? rightLabel.getStyle().getColor() : Theme.labelColor);
    }

    @Override
    public void resize(double newSize) {
        super.resize(newSize);
        try {
            // Any failure while resizing the labels is swallowed; the size from super.resize() is
            // already applied.
            leftLabel.setWidth(newSize / 2);
            rightLabel.setWidth(newSize / 2);
        } catch (Exception ignored) {
        }
    }

    /**
     * Toggles this switch on/off.
     */
    static void invokeToggle(ToggleSwitch toggle) {
        toggle.toggle();
    }

    private void toggle() {
        setChecked(!isChecked());
    }

    public Boolean isChecked() {
        return checked;
    }

    /**
     * The argument is a boxed Boolean. A null value throws NullPointerException when it is unboxed
     * for the comparison.
     */
    public void setChecked(Boolean checked) {
        boolean modified = this.checked != checked;
        this.checked = checked;
        // Only snap the slider when it sits at an end of its range
        if (modified) {
            // The case depends on the starting state and the new state. For example, if the switch
            // is not inverted and becomes checked, it snaps only when the slider value is 0. If it
            // is inverted and becomes checked, it snaps only at the slider's maximum.
            boolean snap = false;
            if (inverted && checked) {
                snap = slider.getValue() == slider.getMax();
            } else if (inverted) {
                snap = slider.getValue() == 0;
            } else if (checked) {
                snap = slider.getValue() == 0;
            } else {
                snap = slider.getValue() == slider.getMax();
            }
            if (snap) {
                slider.snap();
            }
        }
    }

    public void setLabels(String leftLabel, String rightLabel) {
        this.leftLabel.setText(leftLabel);
        this.rightLabel.setText(rightLabel);
    }

    @Override
    public void onEvent(ClickEvent event) {

    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onInit() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onReset() {

    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        ToggleSwitch.debugMode = debugMode;
    }

    public static boolean isDebugOff() {
        return !isDebugMode();
    }

    @Override
    public double getWidth() {
        return 100;
    }

    @Override
    public double getHeight() {
        return 12;
    }
}
