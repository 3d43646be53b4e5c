package app.core;

/**
 * Rounded rect with soft edges and a choice of round corners (shaders/rounded_rect.frag).
 */
public class RoundedRectRenderer extends ShaderProgram {
    public RoundedRectRenderer() {
        super("rounded_rect");
        setSides(15);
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

    public void setSides(int sides) {
        uniform("sides", sides);
    }
}
