/*
 * Loads the shader program named triangle; each setter writes one named uniform from its arguments
 * in order, so pivot takes x then y and range takes from then sweep.
 */
package app.core;

/**
 * An arc of a ring between two angles (shaders/triangle.frag).
 */
public class TriangleRenderer extends ShaderProgram {
    public TriangleRenderer() {
        super("triangle");
    }

    public void setOffset(float radius, float halfWidth) {
        uniform("offset", radius, halfWidth);
    }

    public void setPivot(float x, float y) {
        uniform("pivot", x, y);
    }

    public void setSize(float size) {
        uniform("size", size);
    }

    public void setRange(float from, float sweep) {
        uniform("range", from, sweep);
    }
}
