/*
 * Wraps a handle as a Tracked object and adds no behaviour.
 */
package app.core;

public class Component2 extends Tracked {

    public Component2(Object handle) { super(handle); }

}
