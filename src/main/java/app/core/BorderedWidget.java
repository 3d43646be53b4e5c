/*
 * A fixed 12 by 12 widget that draws a background outline, then a rounded border whose color fades
 * from transparent to the highlight color, then a half-scale rendering of its context inset by 2
 * pixels. Both constructors drop an invalid or null input, leaving source and context null. The
 * border fade restarts when the widget is shown and on every update while it is not hovered, so it
 * only advances while the pointer stays over it.
 */
package app.core;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

class BorderedWidget extends BaseWidget{
    final Panel parent;
    private final ColorTransition border = new ColorTransition(0.15, new Color(0, 0, 0, 0), Theme.highlightColor);

    @Nullable private final ItemId source;

    @Nullable
    private final Context2 context;
    @Override
    public double getPreferredWidth() {
        return 12;
    }
    @Override
    public double getPreferredHeight() { return 12; }

    @Override
    public void onShow() {
        border.restart();
    }
    BorderedWidget(@Nullable Panel parent, Context2 context) {
        this.parent = parent;
        // A null or inactive context leaves both source and context null, so render draws only
        // the frame.
        source = null != context && context.isValid() ?
                context.getItemId() : null;
        this.context = null != context && context.isValid() ? context : null;
    }
    @Override
    public void update() {
        if(!isHovered()) border.restart();
    }
    BorderedWidget(@Nullable Panel parent, ItemId source) {
        this.parent = parent;
        this.source = (null != source && source.isValid()) ? source : null;
        // The item constructor builds the context from the source only when the source is valid.
        this.context = (null != source && source.isValid()) ? Context2.of(source) : null;
    }

    @Override
    public void render() {
        RenderHelper.drawOutlineRect(getX(), getY(), getWidth(), getHeight(), Theme.backgroundColor);
        RenderHelper.drawRoundedRect(getX(), getY(), getWidth(), getHeight(),
                border.getCurrentColor(), 1.5f, 0.75f, 1);
        // With no context, only the frame and border are drawn.
        if(null != context)
            RenderHelper.drawScaledComponent(context, 0.5, getX() + 2, getY() + 2, false);
    }
}
