package app.core;

public class ComponentHolder2 extends ComponentBase {
    public ComponentHolder2(Object raw) {
        super(raw);
    }

    /**
     * Creates a new component from this wrapper's raw object on every call.
     */
    public Context2 toRaw() {
        return new Context2(ComponentHelper.createComponent(SyntheticAccess.getInstance().components, this.unwrap()));
    }
}
