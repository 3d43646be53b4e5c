/*
 * Draws an 8 by 8 widget made of an outline rectangle and a child ThemedPanel built from the
 * context's source. The panel is placed half a unit inside the widget's bounds.
 */
package app.core;

class BoxEntity extends BaseWidget {
    private final World world;
    private final Pathfinder pathfinder;
    private final EntityContext context;
    private final ThemedPanel renderer;

    @Override
    public double getHeight() {
        return 8.0D;
    }

    @Override
    public void draw() {
        // The outline reaches one unit past max X and max Y. The panel's bounds and styling are
        // set again on every draw, so any other values given to it between draws are overwritten.
        RenderHelper.drawOutlineRect(getX(), getY(), getMaxX() + 1.0D, getMaxY() + 1.0D, Theme.OUTLINE_COLOR);
        renderer.setX(getX() + 0.5D);
        renderer.setY(getY() + 0.5D);
        renderer.setMaxX(getMaxX());
        renderer.setMaxY(getMaxY());
        renderer.setStrokeWidth(6.0F);
        renderer.setBorderWidth(6.0F);
        renderer.setAlpha(0.5F);
    }

    /**
     * The world is attached before the panel is created, and the panel joins the children only
     * after the widget is made visible.
     */
    public BoxEntity(World world, Pathfinder pathfinder, EntityContext context) {
        super();
        this.world = world;
        this.attachWorld(world);
        this.pathfinder = pathfinder;
        this.context = context;
        renderer = new ThemedPanel(context.getSource());
        this.setVisible(true);
        this.addChild(renderer);
    }

    @Override
    public double getWidth() {
        return 8.0D;
    }
}
