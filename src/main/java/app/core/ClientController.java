package app.core;

/**
 * The client's controller (ClientRoot.getController()): holds the check that cancels
 * CancelableEvents; none is set until something sets one.
 */
public class ClientController {
    private volatile CancelCheck cancelCheck;

    public CancelCheck getCancelCheck() {
        return cancelCheck;
    }

    public void setCancelCheck(CancelCheck cancelCheck) {
        this.cancelCheck = cancelCheck;
    }
}
