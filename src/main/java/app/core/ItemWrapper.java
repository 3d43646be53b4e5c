/*
 * Adds no behaviour to PlayerAttributes beyond accepting a raw object.
 */
package app.core;

public class ItemWrapper extends PlayerAttributes {
    public ItemWrapper(Object raw) {
        super(raw);
    }
}
