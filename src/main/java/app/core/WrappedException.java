package app.core;

/** Unchecked failure that the client's generated accessors pass on unchanged. */
public class WrappedException extends RuntimeException {
}
