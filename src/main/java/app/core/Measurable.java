/*
 * Declares numeric accessors and a reset operation for implementors.
 */
package app.core;

public interface Measurable {
    public int getLevel();

    public int getIndex();

    public int getCapacity();

    public float getRatio();

    public void reset();

    float getScale();

    int getSize();
}
