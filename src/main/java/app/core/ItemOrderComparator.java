/*
 * Sorts SortItem objects by the natural ordering of their getOrder values.
 */
package app.core;

import java.util.Comparator;

public class ItemOrderComparator implements Comparator<SortItem> {
  @Override
  public int compare(SortItem a, SortItem b) { return a.getOrder().compareTo(b.getOrder()); }
}
