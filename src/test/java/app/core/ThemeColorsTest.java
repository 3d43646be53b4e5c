package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class ThemeColorsTest {

    @Test
    void foregroundIsDerivedFromTheActiveThemeColourAndOneColourIsCached() {
        Client.instance = new Client();
        Sync.instance = new Sync();
        Color[] themeColour = {Color.WHITE};
        ActiveHolder.theme = new Theme() {
            @Override
            public Color getBackground() {
                return themeColour[0];
            }
        };
        ThemeColors colors = new ThemeColors();
        // The cache starts as white paired with black: a white theme gets black, not derived.
        assertEquals(Color.BLACK, colors.getDerivedColor());
        themeColour[0] = Theme.PANEL_BASE;
        assertEquals(new Color(240, 240, 240), colors.getDerivedColor());
        // Only the last theme colour is cached: white is now derived (dark text on it).
        themeColour[0] = Color.WHITE;
        assertEquals(new Color(45, 45, 45), colors.getDerivedColor());
    }
}
