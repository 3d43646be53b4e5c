package app.core;

/**
 * The row an InputScreen adds for a typed item type (CharTypedListener): the type's name in a
 * text widget, sized to its text by init().
 */
public class TypeEntry extends Widget {
    public TypeEntry(EntryCallback callback, ItemType type) {
        super(null, new TextWidget(type.getName()));
    }

    public void init() {
        getWidget().setWidth(getWidget().getPreferredWidth());
        getWidget().setHeight(getWidget().getPreferredHeight());
    }
}
