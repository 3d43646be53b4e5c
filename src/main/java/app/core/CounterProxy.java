/*
 * Reads and sets counter data for a renderer handle through CounterApi.
 */
package app.core;

public class CounterProxy extends Handle {
   public CounterProxy(Object handle) {
      super(handle);
   }

   public int getCount() {
      // On MC_1_21_6 and later, the count comes from a Slot built from readSlot. Earlier versions
      // read it directly with readCount.
      return GameVersionEnum.MC_1_21_6.isAtLeast() ? new Slot(CounterApi.readSlot(SyntheticAccess.getRenderer().counters, this.handle)).getCount() : CounterApi.readCount(SyntheticAccess.getRenderer().counters, this.handle);
   }

   public void setFlags(boolean first, boolean second) {
      CounterApi.setFlags(SyntheticAccess.getRenderer().counters, this.handle, first, second);
   }
}
