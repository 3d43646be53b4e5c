package app.core;

/**
 * The bound texture cut to a rounded rect with soft edges (shaders/rect.frag).
 */
public class RectRenderer extends ShaderProgram {
    public RectRenderer() {
        super("rect");
    }

    public void setRadius(float radius) {
        uniform("radius", radius);
    }

    public void setRect(float x1, float y1, float x2, float y2) {
        uniform("rect", x1, y1, x2, y2);
    }

    public void setSoftness(float softness) {
        uniform("softness", softness);
    }
}
