package app.core;

/**
 * The theme chosen on a themed screen: option holds it once one is chosen.
 */
public class ThemeState {
    public final ValueHolder<Theme> option = new ValueHolder<>();
}
