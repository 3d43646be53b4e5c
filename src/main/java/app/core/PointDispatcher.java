package app.core;

import java.awt.Point;

/**
 * Forwards each click to InputDispatcher.handleClick with the wrapped dispatcher.
 */
class PointDispatcher implements HitFilter {

	final InputDispatcher dispatcher;
  @Override
  public void onClick(Point point, Button button) { InputDispatcher.handleClick(dispatcher, point, button); }
	PointDispatcher(InputDispatcher dispatcher) { this.dispatcher = dispatcher; }
}
