/*
 * Treats each incoming code as a key press: navigation codes are also passed to KeyDispatcher,
 * then the mapped key is marked down in the game's shared input and that input's pressed state is
 * returned.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

public class CodeFilter implements Matcher {
   private final Set<Integer> navigationCodes = new HashSet<>();

   public CodeFilter() {
      // left, right, home and end key codes
      this.navigationCodes.add(37);
      this.navigationCodes.add(39);
      this.navigationCodes.add(36);
      this.navigationCodes.add(35);
   }

   @Override
   public boolean matches(long code, long status) {
      int raw = (int)code;
      int keyCode = KeyTranslator.translateKey(raw, 2);
      // The set is checked with the raw code; only the translated value is sent on, cast to a
      // char.
      if (this.navigationCodes.contains(raw)) {
         KeyDispatcher.dispatchKey((char)keyCode, raw);
      }

      int mapped = KeyMapper.mapKey(raw, (int)status);
      Input state = Game.getInstance().getInput();
      state.setKey(mapped, true);
      return state.isPressed();
   }
}
