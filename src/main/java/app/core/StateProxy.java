/*
 * Controls a state handle through the renderer's stateApi. Mode, active, locked, level and open
 * are read or written directly. getMode, applyTo and clearAll each take one of two paths: on
 * version 35 or above they work with the HandleWrapper from getState, and below it they use the
 * mode number as an id. toggle compares isOpen with ResourceIds.getState and acts only when the
 * two differ. It then either activates (apply, then clear) or resets (mode 0, then apply false).
 */
package app.core;

public class StateProxy extends Handle {
   public StateProxy(Object handle) {
      super(handle);
   }

   public void setMode(int mode) {
      SyntheticAccess.getRenderer().stateApi.setMode(this.handle, mode);
   }

   public int getMode() {
      try {
         // From version 35 on, the mode is read through the wrapped state object instead of
         // straight from the handle.
         if (GameVersion.getVersion() >= 35) {
            return this.wrapHandle().readMode();
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      return SyntheticAccess.getRenderer().stateApi.readMode(this.handle);
   }

   public boolean isActive() {
      return SyntheticAccess.getRenderer().stateApi.isActive(this.handle);
   }

   public void setActive(boolean active) {
      SyntheticAccess.getRenderer().stateApi.setActive(this.handle, active);
   }

   /**
    * Below version 35, the proxy's current mode serves as the id, so which entry changes depends
    * on the mode that is set at that moment.
    */
   public static void applyTo(StateProxy proxy, boolean enabled) {
      try {
         if (GameVersion.getVersion() >= 35) {
            SyntheticAccess.getRenderer().stateApi.applyTo(proxy.wrapHandle().raw(), enabled);
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      SyntheticAccess.getRenderer().stateApi.applyById(proxy.getMode(), enabled);
   }

   public static void reset() {
      SyntheticAccess.getRenderer().stateApi.reset();
   }

   private HandleWrapper wrapHandle() {
      return new HandleWrapper(SyntheticAccess.getRenderer().stateApi.getState(this.handle));
   }

   public static void clearAll(StateProxy proxy) {
      try {
         if (GameVersion.getVersion() >= 35) {
            SyntheticAccess.getRenderer().stateApi.clearAll(proxy.wrapHandle().raw());
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      SyntheticAccess.getRenderer().stateApi.clearById(proxy.getMode());
   }

   /**
    * setMode(0) runs before applyTo. Below version 35, applyById therefore receives id 0, not the
    * earlier mode.
    */
   public void resetState() {
      this.setMode(0);
      applyTo(this, false);
   }

   /**
    * applyTo runs before clearAll on the same proxy, and each one picks its version path on its
    * own.
    */
   public void activate() {
      applyTo(this, true);
      clearAll(this);
   }

   public boolean isLocked() {
      return SyntheticAccess.getRenderer().stateApi.isLocked(this.handle);
   }

   public int getLevel() {
      return SyntheticAccess.getRenderer().stateApi.getLevel(this.handle);
   }

   public void applyState(boolean enabled) {
      try {
         if (enabled) {
            this.activate();
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      this.resetState();
   }

   public void toggle() {
      // desired is computed before isOpen is read, and applyState runs only when they differ. For
      // example, open true and desired false calls resetState; equal values make toggle do
      // nothing.
      boolean desired = ResourceIds.getState(this);
      boolean changed = false;

      try {
         changed = this.isOpen() != desired;
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      try {
         if (changed) {
            this.applyState(desired);
         }

      } catch (CheckedError error) {
         throw unwrap(error);
      }
   }

   public boolean isOpen() {
      return SyntheticAccess.getRenderer().stateApi.isOpen(this.handle);
   }

   private static CheckedError unwrap(CheckedError error) {
      return error;
   }
}
