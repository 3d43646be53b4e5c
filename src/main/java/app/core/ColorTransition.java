/*
 * Blends linearly between two colors as a transition advances, reading progress on a 0 to 100
 * scale from the Transition base. The start channels and the per-channel deltas are cached
 * whenever either endpoint is set, so getCurrentColor only multiplies and adds. Both setters
 * recompute the deltas, keeping them consistent with the current endpoints.
 */
package app.core;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class ColorTransition extends Transition<Color> {
  private Color startColor;
  private int startRed;
  private int startGreen;
  private int startBlue;
  private int startAlpha;
  private int deltaRed;
  private int deltaGreen;
  private int deltaBlue;
  private int deltaAlpha;
  private Color endColor;
  private static String[] tags;

  static {
    if (getTags() == null) {
      setTags(new String[1]);
    }
  }

  /**
   * A null endpoint becomes fully transparent black, so later channel reads never meet null.
   */
  public ColorTransition(double duration, @Nullable Color colorStart, @Nullable Color colorEnd) {
    super(duration);
    if (null == colorStart) colorStart = new Color(0, 0, 0, 0);
    if (null == colorEnd) colorEnd = new Color(0, 0, 0, 0);
    this.startColor = colorStart;
    this.endColor = colorEnd;
    startRed = startColor.getRed();
    startGreen = startColor.getGreen();
    startBlue = startColor.getBlue();
    startAlpha = startColor.getAlpha();
    deltaRed = endColor.getRed() - startRed;
    deltaGreen = endColor.getGreen() - startGreen;
    deltaBlue = endColor.getBlue() - startBlue;
    deltaAlpha = endColor.getAlpha() - startAlpha;
  }

  /**
   * Only the deltas change and the start channels stay put, so the blend keeps its origin and
   * heads toward the new target.
   */
  public void setEndColor(Color endColor) {
    this.endColor = endColor;
    deltaRed = endColor.getRed() - startRed;
    deltaGreen = endColor.getGreen() - startGreen;
    deltaBlue = endColor.getBlue() - startBlue;
    deltaAlpha = endColor.getAlpha() - startAlpha;
  }

  public void setStartColor(Color startColor) {
    this.startColor = startColor;
    startRed = startColor.getRed();
    startGreen = startColor.getGreen();
    startBlue = startColor.getBlue();
    startAlpha = startColor.getAlpha();
    deltaRed = endColor.getRed() - startRed;
    deltaGreen = endColor.getGreen() - startGreen;
    deltaBlue = endColor.getBlue() - startBlue;
    deltaAlpha = endColor.getAlpha() - startAlpha;
  }

  public static void setTags(String[] tags) {
    ColorTransition.tags = tags;
  }

  public static String[] getTags() {
    return tags;
  }

  public Color getStartColor() {
    return startColor;
  }

  public Color getEndColor() {
    return endColor;
  }

  @Override
  public Color getCurrentColor() {
    double progress = getProgress();
    // At exactly 0 or 100 the stored endpoint objects are returned as they are, skipping any
    // rounding.
    if (progress == 0) return startColor;
    if (progress == 100) return endColor;

    // Each channel is its start value plus its share of the delta, and the int cast truncates
    // toward zero. Example: red going from 0 to 200 at progress 50 gives 0 + (int)(50*200/100) =
    // 100, and a delta of -3 at progress 50 gives -1.
    int currentRed = startRed + (int) (getProgress() * deltaRed / 100);
    int currentGreen = startGreen + (int) (getProgress() * deltaGreen / 100);
    int currentBlue = startBlue + (int) (getProgress() * deltaBlue / 100);
    int currentAlpha = startAlpha + (int) (getProgress() * deltaAlpha / 100);

    return new Color(currentRed, currentGreen, currentBlue, currentAlpha);
  }
}
