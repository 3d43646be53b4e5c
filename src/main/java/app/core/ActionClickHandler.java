/*
 * Runs a task in the background on click and ignores further clicks until it ends: the busy flag
 * goes up, the client executor runs the owner's controller, and then the owner's view is updated
 * with the request.
 */
package app.core;

import java.awt.Point;
import java.util.concurrent.atomic.AtomicBoolean;

class ActionClickHandler implements HitFilter {
  final ActionPanel owner;

  final AtomicBoolean busy;

  final Task handler;

  final TextWidget request;

  @Override
  public void onClick(Point point, Button button) {
    if (this.busy.get())
      return;
    this.busy.set(true);
    Client.executor.execute(() -> {
          try {
            ActionPanel.controllerOf(this.owner).execute(this.handler);
            ActionPanel.viewOf(this.owner).update(this.request);
          } finally {
            this.busy.set(false);
          }
        });
  }

  ActionClickHandler(ActionPanel owner, AtomicBoolean busy, Task handler, TextWidget request) {
    this.owner = owner;
    this.busy = busy;
    this.handler = handler;
    this.request = request;
  }
}
