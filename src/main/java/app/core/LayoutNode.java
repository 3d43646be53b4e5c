/*
 * Caches per-node layout attributes. Each value is computed on first request from the attribute
 * handle, the float resolver or client-wide services, then reused until reset. Boolean and float
 * values sit in holders with a set flag. Object values use null to mean not yet computed, so a
 * lookup that yields null runs again on the next call. Player-dependent answers come only when the
 * constructor's handle carries player data. Reset swaps the handle and resolver and clears every
 * cache, so one node instance can serve a new handle.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class LayoutNode {

	private final BooleanValueHolder root;
	private final BooleanValueHolder sticky;
	private final BooleanValueHolder overflowing;
	private final BooleanValueHolder ready;
	private final BooleanValueHolder fixed;
	private final BooleanValueHolder locked;
	private final BooleanValueHolder expanded;
	private final BooleanValueHolder collapsed;
	private final BooleanValueHolder hidden;
	private final FloatValueHolder padding;
	private final FloatValueHolder lineSpacing;
	private final FloatValueHolder scale;
	private final FloatValueHolder width;
	private final FloatValueHolder minWidth;
	/**
	 * Null until findItems first runs; reset sets it back to null.
	 */
	private List<BlockPosition2> items;
	@Nullable
	private Context2 cachedPrimary;
	@Nullable
	private Context2 cachedLargest;
	@Nullable
	private TintedColor cachedColor;
	@Nullable
	private String path;
	@Nullable
	private String textKey;
	@Nullable
	private NodeStyle defaultStyle;
	@Nullable
	private String name;
	private FloatAttributeHolder resolver;
	private AttributeHandle source;
	private final int depth;
	@Nullable
	private final PlayerAttributes provider;

	public LayoutNode(int curDepth, AttributeHandle h, FloatAttributeHolder resolver) {

		this.overflowing = new BooleanValueHolder();
		this.ready = new BooleanValueHolder();
		this.fixed = new BooleanValueHolder();
		this.locked = new BooleanValueHolder();
		this.expanded = new BooleanValueHolder();
		this.collapsed = new BooleanValueHolder();
		this.hidden = new BooleanValueHolder();
		this.padding = new FloatValueHolder();
		this.lineSpacing = new FloatValueHolder();
		this.scale = new FloatValueHolder();
		this.width = new FloatValueHolder();
		this.minWidth = new FloatValueHolder();
		this.root = new BooleanValueHolder();
		this.sticky = new BooleanValueHolder();
		this.depth = curDepth;
		this.source = h;

		this.resolver = resolver;
		// Null when the handle lacks PLAYER_DATA. The text key, largest size and default style
		// then stay null, and the expanded, collapsed and hidden flags read false.
		this.provider = h.hasAttribute(AttributeKey.PLAYER_DATA) ? new PlayerAttributes(h.raw()) : null;
	}

	public List<BlockPosition2> findItems(AttributeHandle h) {

		// The handle is read only on the first call. Later calls return the same list whatever
		// handle they pass, until reset clears it.
		if (this.items == null) {
			this.items = new ArrayList<>();

			for (Object entry : h.getEntries()) {
				BlockPosition2 pos = new BlockPosition2(entry);
				// Entries with a count of zero or less are dropped, so a handle with only empty
				// entries gives an empty list that is still cached.
				if (pos.getCount() > 0) {
					this.items.add(pos);
				}
			}
		}

		return this.items;
	}

	public double getWidth() {

		if (!this.width.isSet()) {
			this.width.set(this.resolver.getWidth(this.source));
		}

		// The value is held as a float, so the returned double carries only float precision.
		return this.width.get().floatValue();
	}

	public boolean isFixed() {

		if (!this.fixed.isSet()) {
			this.fixed.set(Geometry.isFixed(this.source));
		}

		return this.fixed.get();
	}

	public int getDepth() {
		return this.depth;
	}

	public String getTextKey() {

		// Without a provider this stays null. A null from the text provider also leaves the field
		// unset, so the lookup runs again on the next call.
		if (this.textKey == null && this.provider != null) {
			this.textKey = ClientRoot.instance.getTextProviders().get(NodeTextProvider.class).getText(this.resolver, this, this.provider);
		}

		return this.textKey;
	}

	@Nullable
	public TintedColor getColor(boolean usePath) {

		// usePath only affects the call that fills the cache. Later calls get the same colour
		// whatever flag they pass, until reset.
		if (this.cachedColor == null) {
			this.cachedColor = ClientRoot.instance.getLayoutService().getColor(this.getName(), this.getPath(), usePath);
		}

		return this.cachedColor;
	}

	public float getPadding() {

		if (!this.padding.isSet()) {

			// With player data the proximity tracker's health value for the provider is used;
			// otherwise the handle's own padding is used.
			if (this.provider != null) {
				this.padding.set(ProximityTracker.INSTANCE.getHealth(this.provider));
			} else {
				this.padding.set(this.source.getPadding());
			}
		}

		return this.padding.get().floatValue();
	}

	public float getMinWidth() {

		if (!this.minWidth.isSet()) {
			this.minWidth.set(this.source.getMinWidth());
		}

		return this.minWidth.get().floatValue();
	}

	// Caches the primary context when its item is of a sized kind.
	@Nullable
	public Context2 getLargestSize() {
		// The search repeats on every call while nothing is cached, for example when the primary
		// item is missing or of another kind. Once a context is stored it is kept until reset.
		if (this.cachedLargest == null && this.provider != null) {
			Context2 primary = this.findPrimary();
			if (primary != null && primary.isValid()) {
				ItemId id = this.findPrimary().getItemId();
				if (ItemClassifier.matchesPrimary(id) || ItemClassifier.matchesSecondary(id)) {
					if (this.cachedLargest == null || ItemClassifier.getSize(primary) > ItemClassifier.getSize(this.cachedLargest)) {
						this.cachedLargest = primary;
					}
				}
			}
		}

		return this.cachedLargest;
	}

	public float getLineSpacing() {

		if (!this.lineSpacing.isSet()) {
			this.lineSpacing.set(this.source.getLineSpacing());
		}

		return this.lineSpacing.get().floatValue();
	}

	@Nullable
	public Context2 findPrimary() {

		if (this.cachedPrimary == null) {
			Context2 stack = this.source.getPrimaryItem();
			// An invalid stack is stored as null, so each call asks the source again until a valid
			// item appears.
			this.cachedPrimary = stack.isValid() ? stack : null;
		}

		return this.cachedPrimary;
	}

	public void reset(AttributeHandle h, FloatAttributeHolder resolver) {

		// Every cache is cleared so that no value from the previous handle leaks into answers for
		// the new one.
		this.source = h;
		this.resolver = resolver;
		this.root.reset();
		this.sticky.reset();
		this.overflowing.reset();
		this.ready.reset();
		this.fixed.reset();
		this.locked.reset();
		this.expanded.reset();
		this.collapsed.reset();
		this.hidden.reset();
		this.padding.reset();
		this.lineSpacing.reset();
		this.scale.reset();
		this.width.reset();
		this.minWidth.reset();
		this.name = null;
		this.path = null;
		this.cachedPrimary = null;
		this.cachedLargest = null;
		this.textKey = null;
		this.cachedColor = null;
		this.defaultStyle = null;
		this.items = null;
	}

	public String getName() {

		if (this.name == null) {
			this.name = this.source.getName();
		}

		return this.name;
	}

	public boolean isReady() {

		if (!this.ready.isSet()) {
			this.ready.set(this.source.isReady());
		}

		return this.ready.get();
	}

	public boolean isLocked() {

		if (!this.locked.isSet()) {
			this.locked.set(this.source.isLocked());
		}

		return this.locked.get();
	}

	public boolean isExpanded() {

		if (!this.expanded.isSet()) {

			if (this.provider != null) {
				this.expanded.set(ClientRoot.instance.getLayoutService().isExpanded(this.resolver, this.source));
			} else {
				// Without player data the node is never expanded, and this false is cached like a
				// computed answer.
				this.expanded.set(false);
			}
		}

		return this.expanded.get();
	}

	public boolean isCollapsed() {

		if (!this.collapsed.isSet()) {
			if (this.provider != null) {
				// Looked up by node name in a client-wide registry, so nodes with the same name
				// get the same answer.
				this.collapsed.set(ClientRoot.instance.getCollapsedRegistry().contains(this.getName()));
			} else {
				this.collapsed.set(false);
			}
		}

		return this.collapsed.get();
	}

	public boolean isRoot() {

		if (!this.root.isSet()) {
			// The root flag depends only on depth.
			this.root.set(DepthUtil.isRoot(this.depth));
		}

		return this.root.get();
	}

	public boolean isSticky() {

		if (!this.sticky.isSet()) {
			this.sticky.set(ClientRoot.instance.getLayoutService().isSticky(this.source));
		}

		return this.sticky.get();
	}

	public boolean isOverflowing() {

		if (!this.overflowing.isSet()) {
			this.overflowing.set(this.resolver.isOverflowing(this.source));
		}

		return this.overflowing.get();
	}

	public float getScale() {

		if (!this.scale.isSet()) {
			this.scale.set(this.source.getScale());
		}

		return this.scale.get().floatValue();
	}

	public String getPath() {

		if (this.path == null) {
			// Only the path part of the handle's location is kept.
			this.path = this.source.getLocation().getPath();
		}

		return this.path;
	}

	public boolean isHidden() {

		if (!this.hidden.isSet()) {

			if (this.provider != null) {
				// As with the collapsed flag, the name is matched against a client-wide registry.
				this.hidden.set(ClientRoot.instance.getHiddenRegistry().contains(this.getName()));
			} else {
				this.hidden.set(false);
			}
		}

		return this.hidden.get();
	}

	public NodeStyle getDefaultStyle() {

		// Callers get null when the node has no provider.
		if (this.defaultStyle == null && this.provider != null) {
			this.defaultStyle = this.provider.getStyle();
		}

		return this.defaultStyle;
	}
}
