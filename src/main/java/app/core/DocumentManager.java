package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The profiles (documents) the client knows, in the order they were added.
 */
public class DocumentManager {
    private final List<Document> documents = new ArrayList<>();

    public List<Document> getDocuments() {
        return documents;
    }
}
