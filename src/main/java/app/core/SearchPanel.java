package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A search field over a list of items: typing filters the items by name (SearchFilter); the
 * visible ones are listed under the field.
 */
public class SearchPanel extends BaseWidget {
    private final InputField searchField = new SearchFilter(this, "Search...", false, false);
    private final List<SearchItem> items = new ArrayList<>();

    public SearchPanel() {
        searchField.setHeight(12);
        addChild(searchField);
    }

    public void addItem(SearchItem item) {
        items.add(item);
        addChild(item);
    }

    public Iterable<SearchItem> getItems() {
        return items;
    }

    public InputField getSearchField() {
        return searchField;
    }

    /**
     * Empties the query and shows every item again.
     */
    public void clearSearch() {
        searchField.setText("");
        for (SearchItem item : items) {
            item.setVisible(true);
        }
    }

    @Override
    public void update() {
        searchField.setX(getX());
        searchField.setY(getY());
        searchField.setWidth(getWidth());
        double y = getY() + searchField.getHeight();
        for (SearchItem item : items) {
            item.setX(getX());
            item.setY(y);
            item.setWidth(getWidth());
            if (item.isVisible()) {
                y += item.getHeight();
            }
        }
    }
}
