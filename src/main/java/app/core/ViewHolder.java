/*
 * Widget that creates its view from the model it was given. Creation is deferred to a callback
 * passed to resetListeners. The class also shares a static counters array, which the static
 * initializer sets to five zeros when none is set.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

/**
 * Widget that builds its view from the given model.
 */
public class ViewHolder extends ClickableWidget {
    @Nullable
    protected View view;
    private static int[] counters;
    protected final BaseNode model;

    static {
        if (getCounters() == null) {
            setCounters(new int[5]);
        }
    }

    public static void setCounters(int[] counters) {
        ViewHolder.counters = counters;
    }

    public static int[] getCounters() {
        return counters;
    }

    public ViewHolder(BaseNode model) {
        super();
        this.model = model;
        this.resetListeners(this::initView);
    }

    private void initView() {
        this.view = ActiveHolder.create(this, this.model, View.class);
        this.view.setVisible(true);
    }

    public BaseNode getModel() {
        return model;
    }

    /**
     * Returns null until the callback registered in the constructor has run initView.
     */
    public @Nullable View getView() {
        return view;
    }
}
