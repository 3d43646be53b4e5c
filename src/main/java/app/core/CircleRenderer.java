package app.core;

/**
 * The bound texture cut to a disc with a soft edge (shaders/circle.frag).
 */
public class CircleRenderer extends ShaderProgram {
    public CircleRenderer() {
        super("circle");
        uniform("textured", 1.0f);
    }

    public void setRadius(float radius) {
        uniform("radius", radius);
    }

    public void setThickness(float thickness) {
        uniform("thickness", thickness);
    }

    public void setCenter(float x, float y) {
        uniform("center", x, y);
    }
}
