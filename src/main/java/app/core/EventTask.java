package app.core;

class EventTask extends BaseTask<Item> {

    final Workspace2 owner;

    EventTask(Workspace2 owner, Source source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public void notifyChanged() {
        // Each change sends the current item to the client's event bus.
        ClientRoot.instance.getEventBus().dispatch(getItem());
    }
}
