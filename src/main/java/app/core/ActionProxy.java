/*
 * Wraps an action handle and forwards its calls to ActionApi, passing in the current renderer's
 * action table. getResult forwards on every version and wraps what comes back in a CounterProxy.
 * dispatch returns early on MC_1_21_0 and later.
 */
package app.core;

public class ActionProxy extends Handle {
   public ActionProxy(Object handle) {
      super(handle);
   }

   public CounterProxy getResult(StateValue state) {
      return new CounterProxy(ActionApi.getResult(SyntheticAccess.getRenderer().actions, this.handle, state.raw()));
   }

   public void dispatch(StateValue state) {
      try {
         if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      // This line is reached only on versions older than MC_1_21_0.
      ActionApi.dispatch(SyntheticAccess.getRenderer().actions, this.handle, state.raw());
   }

   private static CheckedError unwrap(CheckedError error) {
      return error;
   }
}
