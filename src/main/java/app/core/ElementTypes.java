package app.core;

/**
 * Element types of array verifier types.
 */
final class ElementTypes {
    private ElementTypes() {
    }

    /** The element type of an array type, by the array's name. */
    static ObjectType link(VerifierType array) {
        return new ObjectType(elementName(array.getName()));
    }

    /** "[La/b/C;" gives "a.b.C", "[[I" gives "[I"; anything else gives java.lang.Object. */
    static String elementName(String arrayType) {
        if (arrayType.length() > 1 && arrayType.charAt(0) == '[') {
            char c = arrayType.charAt(1);
            if (c == 'L')
                return arrayType.substring(2, arrayType.length() - 1).replace('/', '.');
            if (c == '[')
                return arrayType.substring(1);
        }
        return "java.lang.Object";
    }
}
