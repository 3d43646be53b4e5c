package app.core;

/**
 * Bad bytecode: a class file part that cannot be read or rewritten.
 */
public class BadBytecodeException extends RuntimeException {
    public BadBytecodeException(String message) {
        super(message);
    }
}
