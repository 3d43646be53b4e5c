package app.core;

/**
 * Adds no behaviour and only fixes ValueHolder's type to Float.
 */
public class FloatValueHolder extends ValueHolder<Float> {

}
