/*
 * Wraps a child TextField, scaled by 0.7, in a focusable outlined widget; getText and setText pass
 * straight through to the child. Each draw first copies this widget's bounds onto the child and
 * then draws the border, so the child follows any move or resize.
 */
package app.core;

public class TextWidget
extends BaseWidget {
    private final TextField textBox;

    @Override
    public void update() {
    }

    public String getText() {
        return this.textBox.getText();
    }

    @Override
    public void draw() {
        this.textBox.setX(this.getX());
        // Centers the field using its height before the next lines overwrite it, e.g. widget
        // height 20 and field height 12 put it 4 units below the top.
        this.textBox.setY(this.getY() + this.getHeight() / 2.0 - this.textBox.getHeight() / 2.0);
        this.textBox.setWidth(this.getWidth());
        this.textBox.setHeight(this.getHeight());
        RenderHelper.drawOutlineRect(this.getX(), this.getY(), this.getWidth(), this.getHeight(), Theme.BORDER);
    }

    public void setText(String text) {
        this.textBox.setText(text);
    }

    @Override
    public double getPreferredHeight() {
        return 12.0;
    }

    @Override
    public void onMouseEnter() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onAction(ClickEvent event) {
    }

    @Override
    public double getPreferredWidth() {
        int padding = 4;
        // Text width plus 5 of margin and 4 of padding, e.g. text 30 wide gives 39.
        return this.textBox.getTextWidth() + 5.0 + padding;
    }

    public TextWidget(String text) {
        this.setFocusable(true);
        this.textBox = new TextField(text, 0.7);
        this.textBox.setTextColor(Theme.FIELD_TEXT);
        this.addChild(this.textBox);
    }
}
