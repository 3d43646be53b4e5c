/*
 * Holds a label and a list of config entries, plus a static mask that is set once at class load.
 */
package app.core;

import java.util.List;

public class MaskConfig {
  public MaskConfig() {
  }

  private String label;

  List<ConfigEntry> entries;

  private static int mask;

  static {
    // mask starts at 0, so checkMask returns 8, the test passes and mask becomes 103.
    if (checkMask() != 0) {
      setMask(103);
    }
  }

  public static int getMask() {
    return MaskConfig.mask;
  }

  public static int checkMask() {
    return getMask() == 0 ? 8 : 0;
  }

  public static void setMask(int mask) {
    MaskConfig.mask = mask;
  }
}
