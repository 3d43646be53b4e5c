package app.core;

import java.awt.Point;

class ClickHandler implements HitFilter
{
   @Override
   public void onClick(Point position, Button button)
   {
      task.run();
   }

   final Handler target;
   final Task task;

   ClickHandler(Handler handler, Task proxy)
   {
      this.target = handler;
      this.task   = proxy;
   }
}
