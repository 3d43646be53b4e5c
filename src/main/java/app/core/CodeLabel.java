package app.core;

/**
 * A position in the code, as a label: position is its bytecode offset once known.
 */
public class CodeLabel {
    int position;
}
