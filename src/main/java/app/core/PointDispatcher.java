package app.core;

import java.awt.Point;

/**
 * Forwards each click to Dispatcher.handleClick with the wrapped dispatcher.
 */
class PointDispatcher implements HitFilter {

	final Dispatcher dispatcher;
  @Override
  public void onClick(Point point, Button button) { Dispatcher.handleClick(dispatcher, point, button); }
	PointDispatcher(Dispatcher dispatcher) { this.dispatcher = dispatcher; }
}
