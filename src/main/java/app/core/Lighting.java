/*
 * Wraps a lighting handle and returns its light map from the lighting accessor as an ActionArgs.
 */
package app.core;

public class Lighting extends ProxyBase {

    public ActionArgs getLightMap() { return new ActionArgs(SyntheticAccess.get().lighting.getLightMap(handle)); }
    public Lighting(Object handle) { super(handle); }
}
