package app.core;

/**
 * A cached item model: draws its target item at x, y, scaled by renderScale, through the game's
 * GUI item renderer.
 */
public class LegacyModel implements Drawable {
    private BlockPosition2 target;

    @Override
    public void draw(float x, float y, int texWidth, int texHeight, float renderScale) {
        RenderHelper.drawComponent(new Context2(this.target.raw()), renderScale, x, y);
    }

    @Override
    public void setTarget(BlockPosition2 target) {
        this.target = target;
    }
}
