package app.core;

/**
 * What a TypeEntry is made for (kept with it; CharTypedListener calls none of its members).
 */
public interface EntryCallback {
}
