/*
 * Turns inventory slot actions into sequences of WindowClick records appended to a queue the
 * caller supplies; nothing here sends them. Each static helper builds an ActionBuilder with one
 * SlotAction and up to two slot numbers, then calls emit with the window id. emit runs only the
 * branch matching the action type, adds one to three clicks in order, and returns. A separate
 * static string array is given two null elements at class load unless something has already
 * assigned it.
 */
package app.core;

import java.util.Queue;

public class ActionBuilder {
   /**
    * Set at class load to a two-element array of nulls unless already assigned.
    */
   private static String[] stringTable;
   private final int fromSlot;
   private final int toSlot;
   private final SlotAction type;

   private static WrappedException rethrow(WrappedException exception) {
      return exception;
   }

   public static String[] getStringTable() {
      return stringTable;
   }

   public ActionBuilder(SlotAction type, int fromSlot, int toSlot) {
      this.type = type;
      this.fromSlot = fromSlot;
      this.toSlot = toSlot;
   }

   /**
    * toSlot is stored, but CLICK emits a single click on fromSlot only.
    */
   public static void clickSlot(int fromSlot, int toSlot, int windowId, Queue<WindowClick> queue) {
      (new ActionBuilder(SlotAction.CLICK, fromSlot, toSlot)).emit(windowId, queue);
   }

   public static void swapSlots(int fromSlot, int toSlot, int windowId, Queue<WindowClick> queue) {
      (new ActionBuilder(SlotAction.SWAP, fromSlot, toSlot)).emit(windowId, queue);
   }

   public static void moveSlot(int fromSlot, int toSlot, int windowId, Queue<WindowClick> queue) {
      (new ActionBuilder(SlotAction.MOVE, fromSlot, toSlot)).emit(windowId, queue);
   }

   /**
    * Both slots are 0 because this action never reads them.
    */
   public static void dropMouseStack(int windowId, Queue<WindowClick> queue) {
      (new ActionBuilder(SlotAction.DROP_MOUSE_STACK, 0, 0)).emit(windowId, queue);
   }

   /**
    * Only the branch for this.type adds clicks, and a type with no branch adds nothing. Clicks are
    * queued in the order they must happen, so the order in which the queue is drained matters.
    */
   public void emit(int windowId, Queue<WindowClick> queue) {
      try {
         if (this.type == SlotAction.MOVE) {
            queue.add(new WindowClick(windowId, this.fromSlot, 0, 0));
            queue.add(new WindowClick(windowId, this.toSlot, 0, 0));
            return;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      try {
         if (this.type == SlotAction.SHIFTCLICK) {
            queue.add(new WindowClick(windowId, this.fromSlot, 0, 1));
            return;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      // Three clicks land on fromSlot, toSlot, then fromSlot again; the last click goes back to
      // the first slot, where MOVE stops after toSlot.
      try {
         if (this.type == SlotAction.SWAP) {
            queue.add(new WindowClick(windowId, this.fromSlot, 0, 0));
            queue.add(new WindowClick(windowId, this.toSlot, 0, 0));
            queue.add(new WindowClick(windowId, this.fromSlot, 0, 0));
            return;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      try {
         if (this.type == SlotAction.CLICK) {
            queue.add(new WindowClick(windowId, this.fromSlot, 0, 0));
            return;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      try {
         // This click passes 1 and 4 as its last two arguments, where a plain click passes 0 and
         // 0.
         if (this.type == SlotAction.DROP_SLOT) {
            queue.add(new WindowClick(windowId, this.fromSlot, 1, 4));
            return;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      try {
         // -999 is the slot outside the window
         if (this.type == SlotAction.DROP_MOUSE_STACK) {
            queue.add(new WindowClick(windowId, -999, 0, 0));
         }

      } catch (WrappedException exception) {
         throw rethrow(exception);
      }
   }

   public static void setStringTable(String[] table) {
      stringTable = table;
   }

   /**
    * SHIFTCLICK uses only the slot; its single click differs from CLICK by passing 1 as the last
    * argument.
    */
   public static void shiftClick(int slot, int windowId, Queue<WindowClick> queue) {
      (new ActionBuilder(SlotAction.SHIFTCLICK, slot, 0)).emit(windowId, queue);
   }

   static {
      if (getStringTable() == null) {
         setStringTable(new String[2]);
      }

   }

   public static void dropSlot(int slot, int windowId, Queue<WindowClick> queue) {
      (new ActionBuilder(SlotAction.DROP_SLOT, slot, 0)).emit(windowId, queue);
   }
}
