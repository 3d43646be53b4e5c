/*
 * Something drawn at a position with a texture size and a scale, and pointed at a BlockPosition2
 * target.
 */
package app.core;

public interface Drawable {
  void draw(float x, float y, int texWidth, int texHeight, float renderScale);

  /**
   * The default ignores showIcons and forwards the other arguments to draw.
   */
  default void drawSimple(float x, float y, int texWidth, int texHeight, float renderScale, boolean showIcons) {
    draw(x, y, texWidth, texHeight, renderScale);
  }

  void setTarget(BlockPosition2 target);
}
