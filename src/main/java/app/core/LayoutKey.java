/*
 * Key made of width, height, scale and a settable slot, compared field by field in equals.
 */
package app.core;

import java.util.Objects;

public class LayoutKey {
  private int width;
  private int height;
  private float scale = 1;

  public int getSlot() {
    return slot;
  }

  public LayoutKey(int width, int height, float scale) {
    this.width = width;
    this.height = height;
    this.scale = scale;
  }

  public void setSlot(int slot) {
    this.slot = slot;
  }

  @Override
  public int hashCode() {
    // scale is left out of the hash but checked in equals, so keys that differ only in scale share
    // a hash yet stay unequal. The hash does use slot, so a key's slot should not be changed while
    // the key sits in a hash collection.
    return Objects.hash(getWidth(), getHeight(), getSlot());
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof LayoutKey)) return false;
    if (((LayoutKey) other).getWidth() != getWidth()) return false;
    if (((LayoutKey) other).getHeight() != getHeight()) return false;
    // The floats are compared with !=, so 0.5f matches 0.5f only exactly, with no tolerance.
    if (((LayoutKey) other).getScale() != getScale()) return false;
    if (((LayoutKey) other).getSlot() != getSlot()) return false;
    return true;
  }

  public float getScale() {
    return scale;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  private int slot;
}
