/*
 * Wraps a palette handle and returns its data as a HandleProxy.
 */
package app.core;

public class Palette extends ProxyBase {

    public HandleProxy getPaletteData() { return new HandleProxy(SyntheticAccess.get().palettes.getData(handle)); }
    public Palette(Object handle) { super(handle); }
}
