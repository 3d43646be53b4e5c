/*
 * Keeps this list state's item ids in the client config's itemIds list. Reads return an immutable
 * copy, and it never reports locked.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public class ItemListState extends ListState {

	public ItemListState(Handler2 handler) {
		super(handler);
	}
	@Override
	public List<Integer> getItemIds() {
		IdList ids = Client.instance.getConfig().itemIds.get();
		return ImmutableList.copyOf(ids.getIds());
	}
	@Override
	public void setItemIds(List<Integer> itemIds) {
		Client.instance.getConfig().itemIds.get().setIds(itemIds);
		// isValid is checked after the write, so an invalid list is replaced by a single fixed id.
		if(!isValid()) Client.instance.getConfig().itemIds.get().setIds(Collections.singletonList(0xa1));
	}
	@Override
	public boolean isLocked() {
		return false;
	}
}
