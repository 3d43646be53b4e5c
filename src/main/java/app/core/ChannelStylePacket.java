/*
 * Builds a ColoredHighlight fixed to channel type F6 and the color RGB 255, 66, 249.
 */
package app.core;

import java.awt.Color;
import java.util.Collections;
import java.util.HashSet;

public class ChannelStylePacket extends ColoredHighlight {
  public ChannelStylePacket() {
    super(new HashSet<>(Collections.singleton(ChannelType.F6)), new Color(255, 66, 249));
  }
}
