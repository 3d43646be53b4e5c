package app.core;

/**
 * What a chain node is made from; the nodes here need nothing of it yet.
 */
class NodeSpec {
}
