package app.core;

/**
 * What a ScopedPacket applies to.
 */
public class Scope {
}
