package app.core;

/**
 * Adds no behaviour and only fixes ValueHolder's type to Boolean.
 */
public class BooleanValueHolder extends ValueHolder<Boolean> {

}
