/*
 * A text field action that names the given document after the entered text, marks it modified,
 * registers and selects it, then clears the field.
 */
package app.core;

public class SaveAction extends Edge {
    private final Document document;

    public SaveAction(String label, Document document) {
        super(label);
        this.document = document;
        setFocused(false);
        setMaxLength(48);
    }

    @Override
    public double getTotalWidth() { return getWidth() + 2.5f; }
    @Override
    public double getPreferredHeight() { return 0.0; }
    @Override
    public double getPreferredWidth() { return 0.0; }

    @Override
    public void performAction() {
        // With no text, the field is cleared and nothing else happens.
        if (!hasText()) {
            setText("");
            return;
        }
        String query = getText();

        // a document with this name already exists
        if (Sync.instance.getDocumentManager().findByName(query) != null) return;

        document.setName(query);
        document.setModified(true);

        Sync.instance.getDocumentManager().register(document, true);
        Sync.instance.getDocumentManager().select(document);
        setText("");
    }
}
