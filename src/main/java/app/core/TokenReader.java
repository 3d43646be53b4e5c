/*
 * Cursor that finds characters in a string in order, moving past each match.
 */
package app.core;

class TokenReader
{
    int index = 0;

    /**
     * Searches from the current index. On success the cursor moves one past the match; on failure
     * it stays put and ParseErrors supplies the exception that is thrown.
     */
    int indexOfChar(String haystack, int needle) throws BadBytecodeException
    {
        int newIndex = haystack.indexOf(needle, this.index);
        if (newIndex < 0) throw ParseErrors.notFound(haystack);
        this.index = newIndex + 1;

        return newIndex;
    }
}
