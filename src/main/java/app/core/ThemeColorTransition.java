/*
 * Fades from a given color toward the theme accent, re-reading the accent on each color query so a
 * theme change retargets a running fade.
 */
package app.core;

import java.awt.Color;

public class ThemeColorTransition extends ColorTransition {
  public ThemeColorTransition(double duration, Color colorStart) {
    super(duration, colorStart, Client.instance.getConfig().theme.getAccentColor());
  }

  @Override
  public Color getCurrentColor() {
    setEndColor(Client.instance.getConfig().theme.getAccentColor());
    return super.getCurrentColor();
  }
}
