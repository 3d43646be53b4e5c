/*
 * Mutable integer rectangle whose position and size are plain package-visible fields.
 */
package app.core;

class IntRect {
    int x;
    int y;
    int width;
    int height;

    IntRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
