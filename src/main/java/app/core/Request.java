package app.core;

/** A block position asked about by the path search. */
public record Request(int x, int y, int z) {
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
}
