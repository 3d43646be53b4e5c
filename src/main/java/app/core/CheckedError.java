package app.core;

/** Unchecked failure that the bridge proxies pass on unchanged. */
public class CheckedError extends RuntimeException {
}
