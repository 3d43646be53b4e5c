/*
 * Two sections are added as children in the constructor, first and then second, and package-level
 * static helpers expose them. onHoverOutside only hides the panel and leaves both sections as
 * children.
 */
package app.core;

/**
 * A popup of two sections; hovering outside both hides it (see BoundsCheck).
 */
public class PopupPanel extends Panel {
    private final BaseWidget firstSection;
    private final BaseWidget secondSection;

    public PopupPanel(BaseWidget firstSection, BaseWidget secondSection) {
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        addChild(firstSection);
        addChild(secondSection);
    }

    static BaseWidget getFirstSection(PopupPanel panel) {
        return panel.firstSection;
    }

    static BaseWidget getSecondSection(PopupPanel panel) {
        return panel.secondSection;
    }

    static void onHoverOutside(PopupPanel panel) {
        panel.setVisible(false);
    }
}
