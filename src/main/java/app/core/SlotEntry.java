package app.core;

/** One slot of a slot container, as an element of its buffer. */
public class SlotEntry extends ProxyBase implements BufferElement {
    public SlotEntry(Object handle) {
        super(handle);
    }
}
