/*
 * Handles a typed character on an InputScreen by turning its input into a new TypeEntry widget,
 * unless a document with that name already exists. Nothing happens while input is disabled.
 */
package app.core;

class CharTypedListener implements CharInputListener
{
    final InputScreen screen;
    final EntryCallback callback;

    CharTypedListener(InputScreen screen, EntryCallback callback)
    {
        this.screen = screen;
        this.callback = callback;
    }

    @Override
    public void onCharTyped(char character, int keyCode)
    {
        if (!InputScreen.isInputEnabled(screen))
            return;

        screen.commitInput();

        if (InputScreen.getInput(screen) != null)
        {
            ItemType itemType = ItemType.parse(InputScreen.getInput(screen));

            // A name the document manager already knows only clears the text and the pending
            // state, and the parsed type is dropped.
            if (Sync.instance.getDocumentManager().findByName(InputScreen.getInput(
                screen)) != null)
            {
                screen.setText("");
                ActiveHolder.pending = null;
                return;
            }

            ActiveHolder.pending = null;

            InputScreen.setEntry(screen, new TypeEntry(callback,
                    itemType));
            InputScreen.getEntry(screen).init();
            screen.addWidgets(new Widget[]{InputScreen.getEntry(screen)});
        }

        // The text is cleared on every path past the enabled check.
        screen.setText("");
    }
}
