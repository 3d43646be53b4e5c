package app.core;

import java.lang.reflect.Constructor;

/**
 * Builds the UI parts that are made for an owner and a model.
 */
public class ActiveHolder {
    /**
     * The active theme: the client's, set at the start.
     */
    public static Theme holder;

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
