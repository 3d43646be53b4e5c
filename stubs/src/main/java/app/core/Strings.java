package app.core;

/**
 * Stand-in for the helper that decodes the client's hidden strings. The real decoding is not part
 * of this tree: gat() decodes nothing and gives null, so LazyText loads while its value stays
 * unknown.
 */
public final class Strings {
    public static String gat() {
        return null;
    }
}
