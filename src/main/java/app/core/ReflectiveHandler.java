package app.core;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public class ReflectiveHandler implements Listener {
   private final EventSubscriber target;
   private final Class<? extends ListenerHolder> eventType;
   private final MethodHandle handle;

   public ReflectiveHandler(EventSubscriber handler, Class<? extends ListenerHolder> eventType, Method method) {
      this.target = handler;
      this.eventType = eventType;

      try {
         // The lookup is made from this class, so the method must be accessible here. Failure is
         // rethrown unchecked.
         this.handle = MethodHandles.lookup().unreflect(method);
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public <T extends ListenerHolder> void dispatch(T event) {
      try {
         // The handler goes in as the first argument and the event as the second. Any throwable is
         // rethrown wrapped as unchecked.
         this.handle.invoke(this.target, event);
      } catch (Throwable e) {
         throw new RuntimeException(e);
      }
   }
}
