package app.core;

/**
 * The handler HandlerRegistry gives for empty items: a whitelist of no classes, taking nothing.
 */
final class Sentinels {
    static final Handler EMPTY = new ClassWhitelistFilter(
            new FilterConfig(new RequestBuilder<>("empty", "empty", new Kind("empty")), FilterMode.WHITELIST));
}
