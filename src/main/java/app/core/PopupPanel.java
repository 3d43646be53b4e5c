package app.core;

/**
 * A popup of two sections; hovering outside both hides it (see BoundsCheck).
 */
public class PopupPanel extends Panel {
    private final Widget2 firstSection;
    private final Widget2 secondSection;

    public PopupPanel(Widget2 firstSection, Widget2 secondSection) {
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        addChild(firstSection);
        addChild(secondSection);
    }

    static Widget2 getFirstSection(PopupPanel panel) {
        return panel.firstSection;
    }

    static Widget2 getSecondSection(PopupPanel panel) {
        return panel.secondSection;
    }

    static void onHoverOutside(PopupPanel panel) {
        panel.setVisible(false);
    }
}
