package app.core;

/**
 * Element type of a BufferProxy.
 */
public interface BufferElement {
}
