package app.core;

/**
 * Stand-in for the game's GUI item renderer: keeps its z level, reports each item it is asked to
 * draw, and hands out the game's font.
 */
public class GuiRenderer {
    private float zLevel;

    public Font getFont() {
        return Game.getFont();
    }

    public float getZLevel() {
        return zLevel;
    }

    public void setZLevel(float zLevel) {
        this.zLevel = zLevel;
    }

    public void renderItemAt(Context world, FloatAttributeHolder player, Context2 item, int x, int y) {
        System.out.println("item " + item.raw() + " at " + x + "," + y + " z " + zLevel);
    }

    public void renderTexture(GpuTexture texture, Context2 item, int x, int y) {
        System.out.println("item " + item.raw() + " at " + x + "," + y + " through " + texture);
    }

    public void renderItem(Context2 item, int x, int y, PoseStack pose) {
        System.out.println("item " + item.raw() + " at " + x + "," + y + " with pose " + pose.raw());
    }
}
