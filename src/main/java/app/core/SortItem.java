package app.core;

/**
 * Something listed in a set order.
 */
public interface SortItem {
    Integer getOrder();
}
