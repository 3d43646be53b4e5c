package app.core;

/**
 * What the client keeps per service user beside the user's record (ObjectCache makes one per user
 * id on demand).
 */
public class RecordHolder {
}
