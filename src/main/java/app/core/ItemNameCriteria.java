/*
 * Accepts an item record when its item's name matches the configured values under the filter's
 * settings. Copies share those values and settings.
 */
package app.core;

import com.google.gson.JsonObject;

import java.util.List;

public class ItemNameCriteria extends FilterBase<ItemNameCriteria> {

  @Override
  public ItemNameCriteria copy() { return new ItemNameCriteria(getValues(), getSettings()); }
	public ItemNameCriteria(List<String> values, ItemSettings settings) { super(values, settings); }
  @Override
  public ItemField getSortKey() { return ItemField.ITEM_NAME; }
  @Override
  public Object clone() throws CloneNotSupportedException { return copy(); }
	public ItemNameCriteria() {}
	public ItemNameCriteria(JsonObject config) { super(config); }
	/**
	 * Short-circuiting means getName runs only when both the record and its item are non-empty.
	 */
	@Override
	public boolean matchesRecord(ItemRecord record) {
		return !record.isEmpty()
        				&& !record.getItem().isEmpty()
                && getSettings().matches(record.getItem().getName(record), getValues());
	}
}
