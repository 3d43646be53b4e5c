/*
 * Checks LineLayout's row flow. A 100-wide owner panel at 5,7 gets a few labels, LayoutHint values
 * are put for them in the layout's constraint map, and layout() is run. child() sets each label's
 * size both through its constructor and its setters, then adds it to the owner. owner() fixes the
 * origin and width that every expected coordinate is measured from.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LineLayoutTest {

    private static ColoredLabel child(Panel owner, double width, double height) {
        ColoredLabel label = new ColoredLabel("x", (float) width, (float) height);
        label.setWidth(width);
        label.setHeight(height);
        owner.addChild(label);
        return label;
    }

    private static Panel owner() {
        Panel owner = new Panel();
        owner.setX(5);
        owner.setY(7);
        owner.setWidth(100);
        return owner;
    }

    @Test
    void softBreakIsKeptOnlyWhenTheNextChildDoesNotFit() {
        Panel owner = owner();
        LineLayout layout = new LineLayout(owner);
        ColoredLabel a = child(owner, 40, 10);
        ColoredLabel b = child(owner, 30, 12);
        ColoredLabel c = child(owner, 50, 8);
        LayoutHint soft = new LayoutHint(true, false, false);
        layout.getConstraints().put(a, soft);
        layout.getConstraints().put(b, soft);
        layout.getConstraints().put(c, soft);
        layout.layout();

        // Trace: a sits at x 5 and b follows at 5 + 40 = 45, since 40 + 30 = 70 fits in 100. c
        // would end at 120, so its soft break is taken and it starts a row at x 5, y 7 + 12, where
        // 12 is the first row's tallest child. The content is then 70 wide and 12 + 8 = 20 high.
        assertEquals(45, b.getX());
        assertEquals(7, b.getY());
        assertEquals(5, c.getX());
        assertEquals(19, c.getY());
        assertEquals(70, layout.getContentWidth());
        assertEquals(20, layout.getContentHeight());
    }

    @Test
    void forcedBreakAlwaysStartsARowAndHiddenChildrenTakeNoPlace() {
        Panel owner = owner();
        LineLayout layout = new LineLayout(owner);
        ColoredLabel a = child(owner, 10, 10);
        ColoredLabel hidden = child(owner, 10, 10);
        ColoredLabel b = child(owner, 10, 10);
        hidden.setVisible(false);
        // The forced break after a puts the next shown child on a new row, though 20 units would
        // fit on the first. The hidden label is skipped, so b lands at 5, 7 + 10 and the content
        // is 20 high.
        layout.getConstraints().put(a, new LayoutHint(true, true, false));
        layout.layout();

        assertEquals(5, b.getX());
        assertEquals(17, b.getY());
        assertEquals(20, layout.getContentHeight());
    }

    @Test
    void rightAlignedChildSitsAgainstTheOwnerWidthOfTheLastLayout() {
        Panel owner = owner();
        LineLayout layout = new LineLayout(owner);
        ColoredLabel a = child(owner, 10, 10);
        layout.getConstraints().put(a, new LayoutHint(false, false, true));
        // The asserted values fit a right edge taken from the previous pass. The first layout
        // gives 5 + 0 - 10 = -5 and the second gives 5 + 100 - 10 = 95.
        layout.layout();
        assertEquals(-5, a.getX());
        layout.layout();
        assertEquals(95, a.getX());
    }
}
