/*
 * Wraps an entry-list handle from the renderer's entryApi. create builds one from the raw handles
 * of an action, an option, a draw batch and a state. The instance methods read the entries or set
 * a start and end range.
 */
package app.core;

import java.util.List;

public class EntryListProxy extends Handle {
   public EntryListProxy(Object handle) {
      super(handle);
   }

   public List getEntries() {
      return SyntheticAccess.getRenderer().entryApi.entries(this.handle);
   }

   public void setRange(int start, int end) {
      SyntheticAccess.getRenderer().entryApi.setRange(this.handle, start, end);
   }

   public static EntryListProxy create(ActionProxy action, OptionProxy option, DrawBatch batch, StateValue state) {
      return new EntryListProxy(SyntheticAccess.getRenderer().entryApi.create(action.raw(), option.raw(), batch.raw(), state.raw()));
   }
}
