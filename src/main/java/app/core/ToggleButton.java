/*
 * Shows an on/off button bound to a ToggleModel and keeps the two in step. A left click calls
 * toggle, which flips the state, writes it to the model and, when a Draggable target is set,
 * pushes the state to it through clampTarget. update also compares the model with the button on
 * each tick and toggles on any mismatch, so model changes made elsewhere reach the button and its
 * target too. Hover is set on mouse enter and cleared in update once the pointer leaves.
 */
package app.core;

import java.awt.Color;

public class ToggleButton extends BaseWidget {
    private Draggable target = null;
    private ToggleModel model;
    private String label;
    private float scale;
    private boolean toggled;
    private boolean hovered;

    @Override
    public double getPreferredHeight() {
        return 26;
    }

    /**
     * Sets the target's selected flag to the button state, activates and refreshes it, then moves
     * it back inside the game's bounds.
     */
    public void clampTarget() {
        if (this.target == null) {
            return;
        }
        this.target.setSelected(this.toggled);
        this.target.setActive(true);
        this.target.refresh();
        SampleStats bounds = Game.getStats();
        // An x outside 0 to getSumB() is reset to the middle, e.g. with getSumB() 800 an x of 900
        // becomes 400; y follows getSumA() in the same way.
        if (this.target.getX() > bounds.getSumB() || this.target.getX() < 0.0) {
            this.target.setX(bounds.getSumB() / 2);
        }
        if (this.target.getY() > bounds.getSumA() || this.target.getY() < 0.0) {
            this.target.setY(bounds.getSumA() / 2);
        }
        // Scrollable targets also get their scroll reset and their owner disabled.
        if (this.target instanceof Scrollable) {
            Scrollable scrollable = (Scrollable)this.target;
            scrollable.resetScroll();
            scrollable.getOwner().setEnabled(false);
        }
    }

    @Override
    public void onAction(ClickEvent event) {
        if (event.getAction().equals(Button.LEFT_CLICK)) {
            this.toggle();
        }
    }

    @Override
    public void onMouseEnter() {
        this.hovered = true;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ToggleButton setTarget(Draggable target) {
        this.target = target;
        return this;
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void draw() {
        double xLeft = this.getX() + 5;
        double yTop = this.getY();
        double w = this.getWidth() - 3;
        double h = this.getHeight() - 3;
        // The toggled color wins over the hover color.
        Color borderColor = this.toggled ? Theme.accent() : (this.hovered ? Theme.HOVER : Theme.NORMAL);
        RenderHelper.drawOutlineRect(xLeft, yTop, w, h, borderColor);
        String labelText = this.label;
        double labelX = this.getX() + this.getWidth() / 2.0 + 3.0;
        double labelY = this.getY() + this.getHeight() / 2.0 - 2.0;
        // The label box grows with the constructor's scale, 8 units at scale 1.
        double labelW = 8.0f * this.scale;
        double labelH = 8.0f * this.scale;
        Color textColor = this.toggled || this.hovered ? Theme.TEXT_HIGHLIGHT : Theme.TEXT;
        RenderHelper.drawString(labelText, labelX, labelY, labelW, labelH, textColor);
    }

    @Override
    public double getPreferredWidth() {
        return 26.0;
    }

    public ToggleButton(ToggleModel model) {
        this(model, 1.0f);
    }

    private void syncWithModel() {
        if (this.model.isOn() != this.toggled) {
            // toggle writes the now matching value back to the model and also runs the target
            // handling.
            this.toggle();
        }
    }

    @Override
    public void update() {
        if (this.hovered && !this.isPointerOver()) {
            this.hovered = false;
        }
        this.syncWithModel();
    }

    public ToggleButton(ToggleModel model, float scale) {
        this.model = model;
        this.label = model.getLabel();
        // Starting from the model's value means the first update finds no mismatch and does not
        // toggle.
        this.toggled = model.isOn();
        this.scale = scale;
    }

    private void toggle() {
        this.toggled = !this.toggled;
        this.model.setOn(this.toggled);
        if (this.target != null) {
            this.clampTarget();
        }
    }
}
