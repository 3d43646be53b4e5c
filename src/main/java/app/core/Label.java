/*
 * Wraps a label handle, exposing its buffer, its visibility and its text.
 */
package app.core;

public class Label extends ProxyBase {

    public BufferView getBuffer() { return new BufferView(SyntheticAccess.get().labels.buffer(handle)); }
    public String getText() {
        // From version number 35 on, the text is read as a buffer and converted with asString;
        // below that, the labels accessor returns the string directly.
        if (GameVersion.versionNumber() >= 35)
            return new BufferView(SyntheticAccess.get().labels.bufferText(handle)).asString();
        return SyntheticAccess.get().labels.text(handle);
    }

    public boolean isVisible() { return SyntheticAccess.get().labels.visible(handle); }

    public Label(Object handle) { super(handle); }
}
