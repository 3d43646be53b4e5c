package app.core;

/**
 * Array types of verifier types.
 */
final class ArrayTypes {
    private ArrayTypes() {
    }

    /** The type of an array whose elements have the given type. */
    static VerifierType of(VerifierType element) throws BadBytecodeException {
        try {
            return element.getArrayType(1);
        } catch (MissingSourceException e) {
            throw new BadBytecodeException("no array of " + element.getName());
        }
    }
}
