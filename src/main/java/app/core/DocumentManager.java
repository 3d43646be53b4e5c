package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The profiles (documents) the client knows, in the order they were added.
 */
public class DocumentManager {
    private final List<Document> documents = new ArrayList<>();
    private Document selected;

    public List<Document> getDocuments() {
        return documents;
    }

    public Document findByName(String name) {
        for (Document document : documents) {
            if (document.getName().equals(name)) return document;
        }
        return null;
    }

    /**
     * Adds the document; another one of the same name stays unless replace is set.
     */
    public void register(Document document, boolean replace) {
        Document existing = findByName(document.getName());
        if (existing != null && existing != document) {
            if (!replace) return;
            documents.remove(existing);
        }
        if (!documents.contains(document)) documents.add(document);
    }

    public void select(Document document) {
        selected = document;
    }
}
