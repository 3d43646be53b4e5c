package app.core;

/**
 * Bad bytecode: a class file part that cannot be read or rewritten.
 */
public class ScriptException2 extends RuntimeException {
    public ScriptException2(String message) {
        super(message);
    }
}
