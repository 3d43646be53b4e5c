package app.core;

/**
 * A node of the control flow that a sorted entry heads or holds.
 */
class FlowNode {
}
