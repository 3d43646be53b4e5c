package app.core;

/**
 * The type of the null reference.
 */
class EmptyType extends ObjectType {
    EmptyType() {
        super("null");
    }

    @Override
    public boolean isWide() {
        return true;
    }

    @Override
    public int getDimensions() {
        return 5;
    }
}
