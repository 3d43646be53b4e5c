package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The exception table of a code attribute: per entry start, end and handler pc and the catch type.
 */
class ExceptionTable {
    final List<int[]> entries = new ArrayList<>();

    void add(int startPc, int endPc, int handlerPc, int catchType) {
        entries.add(new int[] {startPc, endPc, handlerPc, catchType});
    }

    /** The three pcs of each entry move like any code offset; the catch type stays. */
    void shift(int from, int delta, boolean firstIsOK) {
        for (int[] entry : entries) {
            for (int i = 0; i < 3; i++) {
                if (entry[i] > from || firstIsOK && entry[i] == from)
                    entry[i] += delta;
            }
        }
    }
}
