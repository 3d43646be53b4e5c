/*
 * Draws a text label centred in a clickable widget, with an optional rounded shadow box. The
 * constructors chain to the seven-argument one, which defaults to size 1, a 13 by 13 box and theme
 * colours. The text size comes from either an explicit scale or the size field.
 */
package app.core;

import java.awt.Color;

@Deprecated
public class TextElement extends ClickableWidget {
	private String text;
	protected double size;
	/**
	 * The value -1 marks the scale as unset, which makes drawText use the size field instead.
	 */
	private double scale = -1;
	private Color shadowColor = null, textColor;
	
	
	/**
	 * The static block sets this to 103 when the class loads. As a result, defaultPadding returns
	 * 0 unless the layer is later set to 0, which gives 75.
	 */
	private static int layer;
	static{
		if(TextElement.getLayer()==0) TextElement.setLayer(103);
	}
	
	public void setScale(double scale) {
		this.scale = scale;
	}
	
	public Color getTextColor() {
		return textColor;
	}
	
	public void setShadowColor(Color shadowColor) {
		this.shadowColor = shadowColor;
	}
	
	public void setTextColor(Color textColor) {
		this.textColor = textColor;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public static int getLayer() {
		return layer;
	}
	
	public static void setLayer(int layer) {
		TextElement.layer = layer;
	}
	
	public static int defaultPadding() {
		switch (getLayer()) {
		case 0:
			return 3*25;
		default:
			return 0;
		}
	}
	
	public void setSize(double size) {
		this.size = size;
	}
	
	public double getSize() {
		return size;
	}
	
	public TextElement(String text) {
		this(text, 1, 13, 13, null, null, null);
	}
	
	public TextElement(String text, double size) {
		this(text, size, 13, 13, null, null, null);
	}
	
	public TextElement(String text, double size, Color shadowColor) {
		this(text, size, 13, 13, null, null, shadowColor);
	}
	
	public TextElement(String text, double size, double newW, double newH) {
		this(text, size, newW, newH, null, null, null);
	}
	
	
	public TextElement(final String text, final double size, final Color borderColor, final Color fillColor, double newW,  double newH) {
		this(text, size, newW, newH, borderColor, fillColor, null);
	}
	
	public TextElement(final String text, final double size, final double newW,final double newH, final Color borderColor,final Color fillColor,final Color shadowColor) {
		this.text = text;
		this.size = size;
		this.setWidth(newW);
		this.setHeight(newH);

		// A null colour falls back to the theme default, so both the border and fill colours are
		// always non-null after construction.
		this.setBorderColor((borderColor==null?Theme.DEFAULT_BORDER:borderColor));
		this.setFillColor((fillColor==null?Theme.DEFAULT_FILL:fillColor));
		this.shadowColor = shadowColor;
	}
	@Override
	public double getMinWidth() {
		return 0;
	}
	
	public String getText() {
		return text;
	}
	
	@Override
	public double getMinHeight() {
		return 0;
	}

	@Override
	public void drawText() {
		double scaleWidth, scaleHeight;
		// With a scale, the measured text is divided by it; for example, a width of 60 at scale 2
		// gives 30. Without a scale, each size unit is 8, so size 1.5 gives 12.
		if(scale!=-1){
			scaleWidth = (float) Canvas.getTextWidth(text)/scale;
			scaleHeight = (float) Canvas.getTextHeight(text)/scale;
		} else {
			scaleWidth = 8*(float)size;
			scaleHeight = 8*(float)size;
		}
		// An explicit text colour wins. Otherwise the text is drawn in the fill colour while
		// selected and in the border colour when not.
		if(this.textColor != null) {
			RenderHelper.drawString(text, this.getX()+this.getWidth()/2, this.getY()+this.getHeight()/2, scaleWidth, scaleHeight, this.textColor);
		}else {
			RenderHelper.drawString(text, this.getX()+this.getWidth()/2, this.getY()+this.getHeight()/2, scaleWidth, scaleHeight, (this.isSelected()?this.getFillColor():this.getBorderColor()));
		}
		// The shadow covers the whole widget bounds and is brightened while the widget is
		// selected.
		if (shadowColor != null) {
			RenderHelper.drawRoundedRect(this.getX(), this.getY(), this.getWidth(), this.getHeight(), (this.isSelected()? shadowColor.brighter() : shadowColor),2,0.8f, 1);
		}
	}
}
