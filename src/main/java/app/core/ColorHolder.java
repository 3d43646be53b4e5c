package app.core;

/**
 * A reference to a GL texture; prepare() binds it.
 */
public class ColorHolder {
    private final int textureId;

    public ColorHolder(int textureId) {
        this.textureId = textureId;
    }

    public void prepare() {
        GlStateHelper.bindTexture(this.textureId);
    }
}
