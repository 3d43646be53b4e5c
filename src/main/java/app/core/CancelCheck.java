package app.core;

/**
 * Asked by CancelableEvent whether the event is to be canceled.
 */
public interface CancelCheck {
    boolean shouldCancel();
}
