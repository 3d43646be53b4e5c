package app.core;

class SaveTask implements Task {
    final SaveOwner owner;

    SaveTask(SaveOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Syncs the shared Sync instance's handle each time the task runs.
        Sync.instance.getHandle().sync();
    }
}
