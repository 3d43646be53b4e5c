/*
 * Turns a reflected method into a Listener. The constructor generates an invoker class for the
 * method and instantiates it once, and dispatch then passes the stored subscriber and each event
 * to that instance.
 */
package app.core;

import java.lang.reflect.Method;

public class MethodInvoker implements Listener {
  private final Class<? extends ListenerHolder> eventType;

  private final EventSubscriber subscriber;
  private final EventTarget target;

  @Override
  public <T extends ListenerHolder> void dispatch(T event) {
    target.invoke(subscriber, event);
  }

  public MethodInvoker(EventSubscriber subscriber, Class<? extends ListenerHolder> eventType, Method method) throws InstantiationException, IllegalAccessException {
    this.subscriber = subscriber;
    this.eventType = eventType;

    Class invokerClass = ReflectionUtil.createInvokerClass(method.getDeclaringClass(), method);

    // The assert only runs with assertions enabled. Otherwise a null class fails at newInstance.
    assert invokerClass != null;

    // newInstance calls the generated class's no-argument constructor and can throw the two
    // exceptions the constructor declares.
    target = (EventTarget) invokerClass.newInstance();
  }
}
