package app.core;

/**
 * An error in source code given to the toolkit to compile.
 */
public class SourceError extends Exception {
    public SourceError(String message) {
        super(message);
    }
}
