package app.core;

/** Gives the text shown for a node; registered with the client's registry under this class. */
public interface NodeTextProvider {
	String getText(FloatAttributeHolder resolver, LayoutNode node, PlayerAttributes provider);
}
