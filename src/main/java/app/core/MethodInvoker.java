package app.core;

import java.lang.reflect.Method;

/**
 * Forwards each event to a generated invoker class built for one handler method.
 */
public class MethodInvoker implements Listener {
  private final Class<? extends ListenerHolder> eventType;

  private final EventBus2 bus;
  private final EventTarget target;

  @Override
  public <T extends ListenerHolder> void dispatch(T event) {
    // The event is passed on without checking it against eventType.
    target.invoke(bus, event);
  }

  public MethodInvoker(EventBus2 bus, Class<? extends ListenerHolder> eventType, Method method) throws InstantiationException, IllegalAccessException {
    this.bus = bus;
    this.eventType = eventType;

    // This builds a class per method. newInstance needs that class to have an accessible no-arg
    // constructor.
    Class holder = ReflectionUtil.createInvokerClass(method.getDeclaringClass(), method);

    // The assert only runs with assertions enabled. Otherwise a null holder fails at newInstance.
    assert holder != null;

    target = (EventTarget) holder.newInstance();
  }
}
