/*
 * Holds an immutable pair of integer bounds, plus three shared presets: LOWER spans 9 to 35, UPPER
 * picks up at 36 and runs to 44, and DEFAULT covers 9 to 44, the two together.
 */
package app.core;

public class Range {
  public static final Range UPPER = new Range(36, 44);

  public static final Range LOWER = new Range(9, 35);

  public static final Range DEFAULT = new Range(9, 44);

  private final int min;

  private final int max;

  private static String key;

  public int getMin() {
    return this.min;
  }

  public static String getKey() {
    return key;
  }

  public int getMax() {
    return this.max;
  }

  public Range(int min, int max) {
    this.min = min;
    this.max = max;
  }

  public static void setKey(String value) {
    key = value;
  }

  static {
    setKey("a5SLx");
  }
}
