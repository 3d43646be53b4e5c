package app.core;

/** Sorts items by their numeric id: swords are the primary kind, axes the secondary one. */
public class ItemClassifier {
	private static final int[] SWORDS = {267, 268, 272, 276, 283};
	private static final int[] AXES = {258, 271, 275, 279, 286};

	public static boolean matchesPrimary(ItemId id) {
		return contains(SWORDS, id.getIndex());
	}

	public static boolean matchesSecondary(ItemId id) {
		return contains(AXES, id.getIndex());
	}

	/** The size of a stack is its count. */
	public static int getSize(Context2 stack) {
		return SyntheticAccess.get().items.count(stack.raw());
	}

	private static boolean contains(int[] ids, int id) {
		for (int i : ids) {
			if (i == id) return true;
		}
		return false;
	}
}
