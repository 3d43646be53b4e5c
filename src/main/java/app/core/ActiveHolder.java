package app.core;

import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

/**
 * Builds the UI parts that are made for an owner and a model.
 */
public class ActiveHolder {
    /**
     * The active theme: the client's, set at the start.
     */
    public static Theme theme;
    /**
     * What an input screen holds pending; a committed input clears it (CharTypedListener).
     */
    public static Object pending;
    /**
     * Runs work on the game thread (Client.executor).
     */
    public static final Executor executor = Client.executor;
    /**
     * Shows the client's views; the main view is the client's screen (set at the start).
     */
    public static final Navigator navigator = new Navigator();
    public static BaseWidget mainView;

    /**
     * The active instance of a type, as the client's registry holds it.
     */
    public static <T> T get(Class<T> type) {
        return ClientRoot.instance.getRegistry().get(type);
    }

    /**
     * Creates a type through its public constructor that takes the owner and the model.
     */
    public static <T> T create(Object owner, Object model, Class<T> type) {
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 2 && params[0].isInstance(owner) && params[1].isInstance(model)) {
                try {
                    return type.cast(constructor.newInstance(owner, model));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no constructor (" + owner.getClass().getSimpleName() + ", "
                + model.getClass().getSimpleName() + ") in " + type.getName());
    }
}
