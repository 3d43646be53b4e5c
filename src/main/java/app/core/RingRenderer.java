/*
 * Feeds the ring fragment program its uniforms; each setter writes one named uniform through
 * ShaderProgram.uniform.
 */
package app.core;

/**
 * A ring with soft edges (shaders/ring.frag).
 */
public class RingRenderer extends ShaderProgram {
    public RingRenderer() {
        super("ring");
    }

    /**
     * Radius and band share the two-component size uniform.
     */
    public void setSize(float radius, float band) {
        uniform("size", radius, band);
    }

    public void setThickness(float thickness) {
        uniform("thickness", thickness);
    }

    public void setCenter(float x, float y) {
        uniform("center", x, y);
    }
}
