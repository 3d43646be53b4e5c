package app.core;

/**
 * Errors of reading a signature.
 */
final class ParseErrors {
    private ParseErrors() {
    }

    static ScriptException2 notFound(String signature) {
        return new ScriptException2("bad signature: " + signature);
    }
}
