package app.core;

/**
 * Where a built criteria applies.
 */
public interface ExecutionContext {
}
