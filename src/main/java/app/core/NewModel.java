package app.core;

/**
 * The cached item model on the new renderer: drawn the same way, RenderHelper queues the draw.
 */
public class NewModel extends LegacyModel {
}
