package app.core;

/**
 * A disc in the current colour with a soft edge (shaders/circle.frag, untextured).
 */
public class CornerRenderer extends CircleRenderer {
    public CornerRenderer() {
        uniform("textured", 0.0f);
    }
}
