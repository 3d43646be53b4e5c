/*
 * Holds a default class, type, boolean and name, each with its own map of condition-keyed
 * overrides, plus a gating condition, scope, reversed and enabled flags. Each resolve method walks
 * its map in insertion order, returns the value of the first matcher whose isActive is true, and
 * otherwise returns the default. Setters return this cast to T so calls chain, and subclasses turn
 * the collected settings into a C through build. The handlers array is static, so every builder
 * shares it.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CriteriaBuilder<T extends CriteriaBuilder, C> {

	private ConditionMatcher condition;
	private Class<?> defaultClass;
	private Class         defaultType;
	private boolean       reversed;
	private ExecutionContext scope;
	private final Map<ConditionMatcher, Class> classMatches;
	private boolean defaultBoolean;
	private           boolean         enabled;
	private final Map<ConditionMatcher, Boolean> booleanOverrides;
	private final Map<ConditionMatcher, Class<?>> resolvedClasses;
	private String name;
	private final Map<ConditionMatcher, String>  stringValues;
	private static Bounds[] handlers;

	/**
	 * False while no condition has been set; otherwise the answer comes from the condition's
	 * isActive.
	 */
	public boolean matches() { return condition != null && condition.isActive(); }
	/**
	 * With overrides {A→String, B→Integer}, A inactive and B active, Integer is returned. An empty
	 * map, or one with no active matcher, gives defaultClass, which may be null.
	 */
	public Class<?> resolveClass() {
		if (!resolvedClasses.isEmpty())
    		  for (Map.Entry<ConditionMatcher, Class<?>> e : resolvedClasses.entrySet())
      			if (e.getKey().isActive()) return e.getValue();
		return defaultClass;
	}
  /**
   * Putting a matcher that is already present replaces its value but keeps its first position in
   * the scan order.
   */
  public T setStringValue(ConditionMatcher condition, String value) {
    stringValues.put(condition, value);
    return (T) this;
  }
	public ExecutionContext getScope() { return scope; }
	public boolean isReversed() { return reversed; }
	/**
	 * Earlier overrides win: with {A→true, B→false} and both active, true is returned.
	 */
	public boolean resolveBoolean() {
		if (!booleanOverrides.isEmpty())
    		  for (Map.Entry<ConditionMatcher, Boolean> e : booleanOverrides.entrySet())
      			if (e.getKey().isActive()) return e.getValue();
		return defaultBoolean;
	}
  public String resolveName() {
		if (!stringValues.isEmpty())
    		  for (Map.Entry<ConditionMatcher, String> e : stringValues.entrySet())
      			if (e.getKey().isActive()) return e.getValue();
		return name;
	}
	public boolean isEnabled() { return enabled; }
  public T setDefaultType(Class type) {
    defaultType = type;
    return (T) this;
  }
  public T addClassMatch(ConditionMatcher condition, Class type) {
    classMatches.put(condition, type);
    return (T) this;
  }
  /**
   * Reads classMatches and defaultType, not resolvedClasses and defaultClass, so the two class
   * settings resolve independently.
   */
  public Class resolveType() {
    if (!classMatches.isEmpty())
      for (Map.Entry<ConditionMatcher, Class> e : classMatches.entrySet())
        if (e.getKey().isActive()) return e.getValue();
    return defaultType;
  }
  public T setScope(ExecutionContext scope) {
    this.scope = scope;
    return (T) this;
  }
	/**
	 * Insertion-ordered maps make the order of add calls the priority order of the overrides.
	 */
	public CriteriaBuilder() {
		classMatches = new LinkedHashMap();
		stringValues = new LinkedHashMap();
		booleanOverrides = new LinkedHashMap();
		resolvedClasses = new LinkedHashMap();
	}
  public T setName(String name) {
    this.name = name;
    return (T) this;
  }
  public T setDefaultClass(Class<?> type) {
    defaultClass = type;
    return (T) this;
  }
	public T addClassOverride(ConditionMatcher condition, Class<?> type) {
		resolvedClasses.put(condition, type);
		return (T) this;
	}
	public static Bounds[] getHandlers() { return handlers; }
  public T setCondition(ConditionMatcher condition) {
    this.condition = condition;
    return (T) this;
  }
	public abstract C build();
	public T setReversed(boolean reversed) {
		this.reversed = reversed;
		return (T) this;
	}
  public T setEnabled(boolean enabled) {
    this.enabled = enabled;
    return (T) this;
  }
	public T setDefaultBoolean(boolean defaultBoolean) {
		this.defaultBoolean = defaultBoolean;
		return (T) this;
	}
	public T addBooleanOverride(ConditionMatcher condition, boolean value) {
		booleanOverrides.put(condition, value);
		return (T) this;
	}
	/**
	 * Replaces the array for every builder, not just this one.
	 */
	public static void setHandlers(Bounds[] handlers) { CriteriaBuilder.handlers = handlers; }
	static { 
    if (CriteriaBuilder.getHandlers()==null) 
		        CriteriaBuilder.setHandlers(new Bounds[5]);
	}
}
