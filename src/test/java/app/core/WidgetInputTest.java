/*
 * Drives widgets with mouse clicks, typed characters and pointer moves, then checks their state.
 * The widgets cover a two-label toggle, text fields with focus, focus routing through nested
 * panels, label hover, a search filter, a naming field that registers a Document, an overlay with
 * a context menu, and a slot click that reaches the game. Two tests open a hidden GLFW window only
 * for the calls that need a GL context, and destroy it before the events are sent.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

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
        // x = 115 lies outside both labels, so the switch keeps its state.
        toggle.mouseClicked(115, 25, Button.LEFT_CLICK);
        assertFalse(toggle.isChecked());
    }

    @Test
    void focusedFieldTakesTypedTextUntilAClickElsewhere() {
        TextWidget field = new TextWidget("ab");
        field.setWidth(60);
        field.setHeight(12);
        // Drawn as on the screen, the field lays its text box over itself (from its second frame on).
        long window = HiddenWindow.open(64, 48);
        RenderHelper.initialize();
        field.frame();
        field.frame();
        GLFW.glfwDestroyWindow(window);

        // Nothing is focused yet, so the typed character is dropped.
        field.charTyped('x');
        assertEquals("ab", field.getText());
        field.mouseClicked(5, 5, Button.LEFT_CLICK);
        field.charTyped('c');
        // '\b' deletes the last character, so c is removed before d is added.
        field.charTyped('\b');
        field.charTyped('d');
        assertEquals("abd", field.getText());
        // x = 100 is past the 60-wide field, so the click removes focus and later typing is
        // ignored.
        field.mouseClicked(100, 5, Button.LEFT_CLICK);
        field.charTyped('e');
        assertEquals("abd", field.getText());
    }

    @Test
    void typedTextGoesToTheFocusedFieldHoweverDeep() {
        Panel screen = new Panel();
        screen.setWidth(200);
        screen.setHeight(100);
        Panel panel = new Panel();
        panel.setWidth(100);
        panel.setHeight(50);
        TextField inside = new TextField("", 1.0);
        inside.setWidth(60);
        inside.setHeight(12);
        TextField beside = new TextField("", 1.0);
        beside.setX(120);
        beside.setWidth(60);
        beside.setHeight(12);
        panel.addChild(inside);
        screen.addChild(panel);
        screen.addChild(beside);

        // The click lands in inside, which sits in panel at the screen's origin. Typing sent to
        // the screen still reaches that field.
        screen.mouseClicked(5, 5, Button.LEFT_CLICK);
        screen.charTyped('a');
        assertEquals("a", inside.getText());
        assertEquals("", beside.getText());
        // A click on beside moves focus there and away from inside.
        screen.mouseClicked(125, 5, Button.LEFT_CLICK);
        screen.charTyped('b');
        assertEquals("a", inside.getText());
        assertEquals("b", beside.getText());
    }

    @Test
    void hoverFollowsThePointer() {
        TextLabel label = new TextLabel("hi", 10, 9, 0, 0, null, null, null);
        label.setWidth(20);
        label.setHeight(10);
        // The label is 20 by 10 from the origin, so (5, 5) is over it and (25, 5) is not.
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

        // The click at (10, 5) focuses the panel's query input, so the typed characters form the
        // query.
        panel.mouseClicked(10, 5, Button.LEFT_CLICK);
        panel.charTyped('N');
        panel.charTyped('o');
        assertTrue(notes.isVisible());
        assertFalse(todo.isVisible());
        panel.charTyped('\b');
        panel.charTyped('\b');
        // Two backspaces empty the query, and an empty query shows every item again.
        assertTrue(todo.isVisible());
    }

    @Test
    void enterNamesAndRegistersTheDocumentUnlessTheNameIsTaken() {
        Sync.instance = new Sync();
        // A document named Main is registered first, so that name is taken.
        Sync.instance.getDocumentManager().getDocuments().add(new Document("Main"));
        Document created = new Document("");
        SaveAction field = new SaveAction("", created);
        field.setWidth(60);
        field.setHeight(12);
        field.mouseClicked(5, 5, Button.LEFT_CLICK);

        // Enter with a taken name leaves the text in the field and created not marked modified.
        for (char c : "Main\n".toCharArray()) field.charTyped(c);
        assertEquals("Main", field.getText());
        assertFalse(created.isModified());

        // Four backspaces clear the text. Enter with the free name Pvp renames created, marks it
        // modified, adds it to the document manager and empties the field.
        for (char c : "\b\b\b\bPvp\n".toCharArray()) field.charTyped(c);
        assertEquals("", field.getText());
        assertEquals("Pvp", created.getName());
        assertTrue(created.isModified());
        assertTrue(Sync.instance.getDocumentManager().getDocuments().contains(created));
    }

    @Test
    void rightClickInsideClearsTheOverlayAndOpensTheMenuClickOutsideDropsFocus() {
        MenuWidget menu = new MenuWidget();
        ClickableOverlay overlay = new ClickableOverlay(new Host(menu));
        overlay.setWidth(50);
        overlay.setHeight(10);
        overlay.setText("abc");
        overlay.activate();

        // A right click inside clears the overlay's text, shows the menu and makes the overlay the
        // globally focused widget.
        overlay.mouseClicked(5, 5, Button.RIGHT_CLICK);
        assertEquals("", overlay.getText());
        assertTrue(menu.isVisible());
        assertEquals(overlay, Client.focused);
        // x = 80 is outside the 50-wide overlay, so focus is dropped both globally and on the
        // overlay.
        overlay.mouseClicked(80, 5, Button.LEFT_CLICK);
        assertEquals(null, Client.focused);
        assertFalse(overlay.isFocused());
    }

    @Test
    void secondClickOnTheSelectedSlotClicksItInTheGameThenRunsOnSuccess() throws Exception {
        // The start (it needs the game's GL context) registers the action a slot click performs.
        long window = HiddenWindow.open(64, 48);
        ClientMod client = new ClientMod();
        client.start();
        GLFW.glfwDestroyWindow(window);
        // A fresh world and an emptied record of received packets keep earlier tests out of these
        // checks.
        GameWorld.current = new GameWorld();
        GameServer.received.clear();
        HostObject chest = new HostObject("chest");
        List<Object> stacks = HostObject.list(chest, "items");
        for (int i = 0; i < 3; i++) stacks.add(new HostObject("stack"));
        int[] succeeded = {0};
        // The listener is bound to the third stack, index 2 in the chest's item list. That index
        // is the slot number the sent click carries.
        ItemClickListener listener = new ItemClickListener(client.getScreen(), new Context2(stacks.get(2)),
                new SlotContainer(chest), () -> succeeded[0]++);

        listener.onClick(new Point(), Button.LEFT_CLICK);
        assertEquals(List.of(), GameServer.received, "the first click only selects the slot");
        listener.onClick(new Point(), Button.LEFT_CLICK);
        // Only the second click on the already selected slot sends a window click, and it carries
        // slot 2.
        assertEquals("[WindowClick(0, 2, 0, 0)]", GameServer.received.toString());
        assertEquals(0, succeeded[0], "onSuccess waits for the game thread");
        // tick() runs the work queued for the game thread, and onSuccess is called there.
        client.tick();
        assertEquals(1, succeeded[0]);
    }
}
