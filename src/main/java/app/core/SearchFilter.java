/*
 * Filters the owner panel's items on each text change, showing those whose entry name contains the
 * query, ignoring case; an empty query also calls the owner's clearSearch.
 */
package app.core;

import java.util.ArrayList;

class SearchFilter extends InputField {

    final SearchPanel owner;

    SearchFilter(SearchPanel owner, String placeholder, boolean first, boolean second) {
        super(placeholder, first, second);
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String text) {
        super.onTextChanged(text);

        for (SearchItem item : owner.getItems()) {
            // Matches against the owner's search field query, not the passed text; an empty query
            // matches every name.
            if (item.getEntry().getName().toLowerCase().contains(owner.getSearchField().getQuery().toLowerCase())) {
                item.setVisible(true);
            } else {
                item.setVisible(false);
            }
        }

        if (owner.getSearchField().getQuery().isEmpty()) {
            owner.clearSearch();
        }
    }

}
