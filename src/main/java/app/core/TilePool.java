/*
 * Static free list of Tile objects. obtain pops a recycled tile and reinitializes it when one is
 * available, and otherwise builds a new tile from the same seven arguments.
 */
package app.core;

import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

public class TilePool {
   public static final Stack<Tile> pool = new Stack<>();

   public static void recycle(Tile candidate) {
      pool.push(candidate);
   }

   public static Tile obtain(int first, int second, int third, int fourth, Anchor anchor, AtomicBoolean flag, int fifth) {
      if (!pool.isEmpty()) {
         Tile candidate = pool.pop();
         candidate.reinit(first, second, third, fourth, anchor, flag, fifth);
         return candidate;
      } else {
         return new Tile(first, second, third, fourth, anchor, flag, fifth);
      }
   }
}
