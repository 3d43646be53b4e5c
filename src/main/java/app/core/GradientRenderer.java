package app.core;

/**
 * A soft disc whose alpha sweeps once around its centre (shaders/gradient.frag).
 */
public class GradientRenderer extends ShaderProgram {
    public GradientRenderer() {
        super("gradient");
    }

    public void setRadius(float radius) {
        uniform("radius", radius);
    }

    public void setSoftness(float softness) {
        uniform("softness", softness);
    }

    public void setAngle(float angle) {
        uniform("angle", angle);
    }

    public void setCenter(float x, float y) {
        uniform("center", x, y);
    }
}
