package app.core;

/**
 * Where a TargetFilter is used.
 */
class FilterContext {
}
