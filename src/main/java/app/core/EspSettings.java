package app.core;

import java.awt.Color;

/**
 * The ESP module's settings: the colour of the boxes, whether invisible entities are left out, and
 * whether the label's fading box is drawn as well.
 */
public class EspSettings extends Handler2 {
    public final BooleanValueHolder hideInvisible = new BooleanValueHolder();
    public final BooleanValueHolder showLabel = new BooleanValueHolder();
    public final BooleanValueHolder showBox = new BooleanValueHolder();
    public final ValueHolder<Color> color = new ValueHolder<>();

    public EspSettings() {
        super("ESP");
        hideInvisible.set(true);
        showLabel.set(false);
        showBox.set(false);
        color.set(Color.RED);
    }

    /** The colour of an entity's box; null (no box) for the player itself. */
    public Color getColor(FloatAttributeHolder player, Object entity) {
        return entity == player.getHandle() ? null : color.get();
    }
}
