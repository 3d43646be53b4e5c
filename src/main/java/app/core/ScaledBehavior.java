/*
 * RedHighlight tied to a widget, whose getThickness returns 0.5.
 */
package app.core;

class ScaledBehavior extends RedHighlight {
  ScaledBehavior(Widget widget) {
    this.widget = widget;
  }

  final Widget widget;

  @Override
  public float getThickness() {
    return .5f;
  }
}
