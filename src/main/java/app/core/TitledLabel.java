/*
 * Draws a bordered label whose child TextField is laid out again on every draw to fill the widget
 * and sit vertically centred. The outline is drawn in Theme.BORDER.
 */
package app.core;

public class TitledLabel extends BaseWidget {
    private final TextField textBox;

    public TitledLabel(String text) {
        setBackgroundEnabled(true);

        this.textBox = new TextField(text, 0.7);
        textBox.setColor(Theme.TEXT);

        addChild(textBox);
    }

    @Override
    public void update() {

    }

    @Override
    public void onEvent(Event event) {

    }

    @Override
    public void draw() {
        textBox.setX(getX());
        // The text box height is read here before the next lines overwrite it, so the centring
        // offset uses its height from before this draw.
        textBox.setY(getY() + getHeight() / 2.0 - textBox.getHeight() / 2.0);
        textBox.setWidth(getWidth());
        textBox.setHeight(getHeight());

        RenderHelper.drawOutlineRect(getX(), getY(), getWidth(), getHeight(), Theme.BORDER);
    }

    @Override
    public double getPreferredWidth() {
        // Text width plus fixed padding of 5 and 4, so text 50 wide prefers 59.
        return textBox.getTextWidth() + 5 + 4;
    }

    @Override
    public double getPreferredHeight() {
        return 12;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    public void setText(String text) {
        this.textBox.setText(text);
    }

    public String getText() {
        return textBox.getText();
    }
}
