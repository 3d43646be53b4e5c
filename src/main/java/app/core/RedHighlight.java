/*
 * Red colour highlight for the UL channel only, drawn at a thickness of 0.25 and half opacity.
 */
package app.core;

import java.awt.Color;
import java.util.Collections;
import java.util.HashSet;

public class RedHighlight extends ColoredHighlight {
    @Override
    public float getThickness() {
        return 0.25f;
    }

    @Override
    public float getOpacity() {
        return 0.5f;
    }

    public RedHighlight() {
        super(new HashSet(Collections.singletonList(ChannelType.UL)), Color.RED);
    }
}
