package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Colours and layout flags the client keeps per node: colours by name or path, flags by entity id. */
public class LayoutService {
	private final Map<String, TintedColor> colors = new HashMap<>();
	private final Set<Integer> expanded = new HashSet<>();
	private final Set<Integer> sticky = new HashSet<>();

	/** The colour set for the name, else (when allowed) the one set for the path; null when neither is set. */
	public TintedColor getColor(String name, String path, boolean usePath) {
		TintedColor color = colors.get(name);
		return color == null && usePath ? colors.get(path) : color;
	}

	public boolean isExpanded(FloatAttributeHolder resolver, AttributeHandle handle) {
		return expanded.contains(handle.getId());
	}

	public boolean isSticky(AttributeHandle handle) {
		return sticky.contains(handle.getId());
	}
}
