/*
 * getLines greedily packs the space-separated words, measuring each candidate line with Canvas at
 * the scale; getHeight and draw each call it again, so every call re-measures and a new maxWidth
 * applies at once.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Text at a scale, wrapped at word breaks to a maximum width; drawn line under line in its colour.
 */
public class TextLayout extends BaseWidget {
    private final String text;
    private final double scale;
    /**
     * With Double.MAX_VALUE nothing wraps until setMaxWidth is called.
     */
    private double maxWidth = Double.MAX_VALUE;

    public TextLayout(String text, double scale) {
        this.text = text;
        this.scale = scale;
    }

    public void setMaxWidth(double maxWidth) {
        this.maxWidth = maxWidth;
    }

    public List<String> getLines() {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            String next = line.length() == 0 ? word : line + " " + word;
            // An empty line always takes the word, so a word wider than maxWidth still gets a line
            // of its own.
            if (line.length() > 0 && Canvas.getTextWidth(next) * scale > maxWidth) {
                lines.add(line.toString());
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(next);
            }
        }
        // The last line is added even when empty, so empty text gives one line.
        lines.add(line.toString());
        return lines;
    }

    @Override
    public double getHeight() {
        return getLines().size() * Canvas.getTextHeight(text) * scale;
    }

    @Override
    public void draw() {
        double lineHeight = Canvas.getTextHeight(text) * scale;
        double y = getY();
        for (String line : getLines()) {
            Canvas.drawText(getColor(), (float) getX(), (float) y, line, (float) (Canvas.getTextWidth(line) * scale),
                    (float) lineHeight, false);
            y += lineHeight;
        }
    }
}
