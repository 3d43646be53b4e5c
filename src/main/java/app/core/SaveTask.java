package app.core;

class SaveTask implements Task {
    final SaveOwner owner;

    SaveTask(SaveOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Syncs the shared Sync instance's settings store each time the task runs.
        Sync.instance.getSettingsStore().sync();
    }
}
