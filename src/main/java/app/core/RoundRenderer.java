/*
 * Feeds the round outline program its uniforms through ShaderProgram.uniform, one call per setter.
 */
package app.core;

/**
 * Outline of a rounded rect (shaders/round.frag).
 */
public class RoundRenderer extends ShaderProgram {
    public RoundRenderer() {
        super("round");
    }

    public void setRect(float x1, float y1, float x2, float y2) {
        uniform("rect", x1, y1, x2, y2);
    }

    /**
     * Radius, stroke and softness share one three-component uniform.
     */
    public void setParams(float radius, float stroke, float softness) {
        uniform("params", radius, stroke, softness);
    }
}
