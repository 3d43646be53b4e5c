package app.core;

/**
 * What a ViewHolder shows of its model: the model, drawn below the holder once the view is visible.
 */
public class View extends BaseWidget {
    private final ViewHolder holder;
    private final BaseNode model;

    public View(ViewHolder holder, BaseNode model) {
        this.holder = holder;
        this.model = model;
        setVisible(false);
    }

    @Override
    public void draw() {
        if (!isVisible()) return;
        model.setX(holder.getX());
        model.setY(holder.getY() + holder.getHeight());
        model.draw();
    }
}
