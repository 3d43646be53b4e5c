package app.core;

/**
 * Errors of reading a signature.
 */
final class ParseErrors {
    private ParseErrors() {
    }

    static BadBytecodeException notFound(String signature) {
        return new BadBytecodeException("bad signature: " + signature);
    }
}
