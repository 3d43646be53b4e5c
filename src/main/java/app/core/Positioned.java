package app.core;

/** Something placed at a point of the world that can be read and moved as a PointSnapshot. */
public interface Positioned {
    PointSnapshot toPoint();

    void setPoint(PointSnapshot point);
}
