package app.core;

/**
 * Stand-in for the game's 2D matrix builder on the newest versions: an affine transform kept as
 * scale and offset.
 */
public class VertexDataBuilder {
    private double scaleX = 1.0, scaleY = 1.0, offsetX, offsetY;

    public static VertexDataBuilder create(int capacity) {
        return new VertexDataBuilder();
    }

    public void start() {
        scaleX = scaleY = 1.0;
        offsetX = offsetY = 0.0;
    }

    public void scale(float x, float y) {
        scaleX *= x;
        scaleY *= y;
    }

    public void translate(double x, double y) {
        offsetX += x * scaleX;
        offsetY += y * scaleY;
    }

    public void offset(double x, double y) {
        translate(x, y);
    }

    @Override
    public String toString() {
        return "scale " + scaleX + "," + scaleY + " offset " + offsetX + "," + offsetY;
    }
}
