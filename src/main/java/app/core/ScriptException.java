/*
 * Checked exception that carries a Query describing the error.
 */
package app.core;

public class ScriptException extends Exception {
    private final Query error;

    public Query getError() {
        return error;
    }

    public ScriptException(Query error) {
        this.error = error;
    }
}
