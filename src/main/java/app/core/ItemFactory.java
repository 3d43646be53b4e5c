/*
 * Each of five static methods asks the item factory accessor for one raw object and wraps it in a
 * new ItemFactory; the constructor only stores the handle.
 */
package app.core;

public class ItemFactory extends ProxyBase {

    public static ItemFactory createFifth() {
        return new ItemFactory(SyntheticAccess.instance().itemFactoryAccess.createFifth());
    }

    public static ItemFactory createFourth() {
        return new ItemFactory(SyntheticAccess.instance().itemFactoryAccess.createFourth());
    }

    public static ItemFactory createSecond() {
        return new ItemFactory(SyntheticAccess.instance().itemFactoryAccess.createSecond());
    }

    public static ItemFactory createFirst() {
        return new ItemFactory(SyntheticAccess.instance().itemFactoryAccess.createFirst());
    }

    public static ItemFactory createThird() {
        return new ItemFactory(SyntheticAccess.instance().itemFactoryAccess.createThird());
    }

    public ItemFactory(Object handle) {
        super(handle);
    }
}
