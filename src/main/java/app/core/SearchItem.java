package app.core;

/**
 * A row of a search panel: one document, shown by its name.
 */
public class SearchItem extends BaseWidget {
    private final Document entry;

    public SearchItem(Document entry) {
        this.entry = entry;
        setHeight(12);
    }

    public Document getEntry() {
        return entry;
    }

    @Override
    public void draw() {
        String name = entry.getName();
        Canvas.drawText(Theme.TEXT, (float) getX() + 2, (float) getY() + 1.5f, name, (float) Canvas.getTextWidth(name),
                (float) Canvas.getTextHeight(name), false);
    }
}
