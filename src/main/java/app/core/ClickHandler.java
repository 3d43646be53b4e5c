package app.core;

import java.awt.Point;

class ClickHandler implements HitFilter
{
   @Override
   public void onClick(Point position, Button button)
   {
      task.run();
   }

   /**
    * Hands a click event to the handler as if the pointer had clicked.
    */
   static void dispatch(ClickHandler handler, ClickEvent event)
   {
      handler.onClick(new Point((int) event.getX(), (int) event.getY()), event.getAction());
   }

   final Handler target;
   final Task task;

   ClickHandler(Handler handler, Task task)
   {
      this.target = handler;
      this.task   = task;
   }
}
