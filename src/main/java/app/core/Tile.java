package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A pooled tile of seven values (five ints, an anchor and a shared flag). TilePool hands out
 * recycled ones set up again through reinit.
 */
public class Tile {
    int first;
    int second;
    int third;
    int fourth;
    Anchor anchor;
    AtomicBoolean flag;
    int fifth;

    public Tile(int first, int second, int third, int fourth, Anchor anchor, AtomicBoolean flag, int fifth) {
        reinit(first, second, third, fourth, anchor, flag, fifth);
    }

    void reinit(int first, int second, int third, int fourth, Anchor anchor, AtomicBoolean flag, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.anchor = anchor;
        this.flag = flag;
        this.fifth = fifth;
    }
}
