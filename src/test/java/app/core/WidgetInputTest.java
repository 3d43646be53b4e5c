package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WidgetInputTest {

    @Test
    void clickOnEitherLabelFlipsTheSwitch() {
        ToggleSwitch toggle = new ToggleSwitch("Off", "On", false);
        toggle.setX(10);
        toggle.setY(20);
        toggle.update();

        toggle.mouseClicked(20, 25, Button.LEFT_CLICK);
        assertTrue(toggle.isChecked());
        toggle.mouseClicked(100, 25, Button.LEFT_CLICK);
        assertFalse(toggle.isChecked());
        toggle.mouseClicked(115, 25, Button.LEFT_CLICK);
        assertFalse(toggle.isChecked());
    }

    @Test
    void focusedFieldTakesTypedTextUntilAClickElsewhere() {
        TextWidget field = new TextWidget("ab");
        field.setWidth(60);
        field.setHeight(12);

        field.charTyped('x');
        assertEquals("ab", field.getText());
        field.mouseClicked(5, 5, Button.LEFT_CLICK);
        field.charTyped('c');
        field.charTyped('\b');
        field.charTyped('d');
        assertEquals("abd", field.getText());
        field.mouseClicked(100, 5, Button.LEFT_CLICK);
        field.charTyped('e');
        assertEquals("abd", field.getText());
    }

    @Test
    void hoverFollowsThePointer() {
        TextLabel label = new TextLabel("hi", 10, 9, 0, 0, null, null, null);
        label.setWidth(20);
        label.setHeight(10);
        label.mouseMoved(5, 5);
        assertTrue(label.isHovered());
        label.mouseMoved(25, 5);
        assertFalse(label.isHovered());
    }

    @Test
    void typedQueryShowsOnlyMatchingItemsAndEmptyQueryShowsAll() {
        SearchPanel panel = new SearchPanel();
        panel.setWidth(100);
        SearchItem notes = new SearchItem(new Document("Notes"));
        SearchItem todo = new SearchItem(new Document("Todo list"));
        panel.addItem(notes);
        panel.addItem(todo);
        panel.update();

        panel.mouseClicked(10, 5, Button.LEFT_CLICK);
        panel.charTyped('N');
        panel.charTyped('o');
        assertTrue(notes.isVisible());
        assertFalse(todo.isVisible());
        panel.charTyped('\b');
        panel.charTyped('\b');
        assertTrue(todo.isVisible());
    }
}
