package app.core;

/**
 * One pass of a Gaussian blur of the bound texture (shaders/fade.frag): setDirection(0) blurs
 * along x, setDirection(1) along y.
 */
public class FadeRenderer extends ShaderProgram {
    public FadeRenderer() {
        super("fade");
    }

    public void setRadius(float radius) {
        uniform("radius", radius);
    }

    public void setSize(float w, float h) {
        uniform("size", w, h);
    }

    public void setDirection(int direction) {
        uniform("direction", direction);
    }
}
