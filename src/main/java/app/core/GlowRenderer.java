/*
 * Feeds the glow shader's uniforms. Each setter writes one uniform of the program that the base
 * class loads under the name glow.
 */
package app.core;

import java.awt.Color;

/**
 * A coloured rect fading out around its edges (shaders/glow.frag).
 */
public class GlowRenderer extends ShaderProgram {
    public GlowRenderer() {
        super("glow");
    }

    public void setRect(float x, float y, float w, float h) {
        uniform("rect", x, y, w, h);
    }

    public void setBlur(float blur) {
        uniform("blur", blur);
    }

    public void setColor(Color color) {
        // Channels are scaled from 0–255 to 0–1 floats; for example, red 255 becomes 1.0 and alpha
        // 128 about 0.502.
        uniform("color", color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
    }

    public void setSpread(float spread) {
        uniform("spread", spread);
    }
}
