package app.core;

/**
 * The client's analytics service, one shared instance kept by ServiceLocator; off unless the user
 * turns it on.
 */
public class AnalyticsService {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
