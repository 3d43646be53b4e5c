package app.core;

/**
 * The type of the null reference.
 */
class NullType extends ObjectType {
    NullType() {
        super("null");
    }

    @Override
    public boolean isNullType() {
        return true;
    }

    @Override
    public int getTypeTag() {
        return 5;
    }
}
