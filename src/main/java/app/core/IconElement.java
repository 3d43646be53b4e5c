/*
 * Draws the icon string centred in the widget at half its measured text size, using the text
 * colour if set, otherwise fill when selected and border when not.
 */
package app.core;

import java.awt.Color;

public class IconElement extends TextElement{

	public IconElement(String icon) {
		super(icon);
	}

	@Override
	public void drawText() {
		float textWidth = (float) Canvas.getTextWidth(getText());
		float textHeight = (float) Canvas.getTextHeight(getText());
		float dx = (float) (getX()+getWidth()/2);
		float dy = (float) (getY()+getHeight()/2);
		// Moving back a quarter of the measured size centres the half-size glyph; for example, a
		// width of 40 shifts dx by 10 for a 20-wide draw.
		dx = dx - (textWidth/4);
		dy = dy - (textHeight/4);
		
		float newX = (int)dx;
		float newY = (int)dy;
		
		if(getTextColor() != null) {
			Canvas.drawText(getTextColor(), newX, newY, getText(), textWidth/2, textHeight/2, false);
			
		}else {
			Canvas.drawText(isSelected()?getFillColor():getBorderColor(), newX, newY, getText(), textWidth/2, textHeight/2, false);
		}

	}

}
