/*
 * Pointer callbacks whose defaults ignore clicks and moves and never consume hover.
 */
package app.core;

import java.awt.Point;

public interface HitFilter {
   default void onClick(Point point, Button button) {
   }

   default void onMove(Point point) {
   }

   default boolean consumeHover(Point point) {
      return false;
   }
}
