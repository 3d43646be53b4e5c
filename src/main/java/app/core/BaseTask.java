package app.core;

/**
 * Work over the item its source holds; notifyChanged() is called when that item changes.
 */
public abstract class BaseTask<T> {
    private final Source<T> source;

    protected BaseTask(Source<T> source) {
        this.source = source;
    }

    public T getItem() {
        return source.get();
    }

    public void notifyChanged() {
    }
}
