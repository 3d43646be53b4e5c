package app.core;

/**
 * The part of a HoverSource's widget that keeps its hover.
 */
public class InnerShape extends BaseWidget {
}
