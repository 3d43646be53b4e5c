package app.core;

/**
 * A rect in the current colour fading out over 12 units around it (shaders/quad.frag).
 */
public class QuadRenderer extends ShaderProgram {
    public QuadRenderer() {
        super("quad");
    }

    public void setRect(float x, float y, float w, float h) {
        uniform("rect", x, y, w, h);
    }
}
