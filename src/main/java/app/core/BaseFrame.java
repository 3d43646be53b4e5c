package app.core;

/**
 * A framed widget: it paints its frame each frame in paint(), takes its colours in applyColors()
 * and may be resizable.
 */
public abstract class BaseFrame extends BaseWidget {
    private boolean resizable;

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    @Override
    public void draw() {
        paint();
    }

    public void paint() {
    }

    public void applyColors() {
    }

    public void refresh() {
    }
}
