/*
 * Keeps two separate per-class registries of PropertyInfo keyed by property name. storeProperty
 * and the methods built on it fill the simple map, which findProperty reads. registerFull and the
 * methods built on it fill the full map, which findFullProperty reads. Registering the same class
 * and name again replaces the earlier entry. The static Bounds array is created when the class
 * loads if none has been set.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class PropertyRegistry {

	/**
	 * Only registerFull writes here, so entries added through registerWithTypes, registerFlag or
	 * registerDefault are invisible to findProperty.
	 */
	private final HashMap<Class<?>, Map<String, PropertyInfo>> fullProperties;
	private final HashMap<Class<?>, Map<String, PropertyInfo>> simpleProperties = new HashMap<>();
	private static Bounds[] table;

	public void register(Class<?> type, String name, String descr, Class<?> bounds) {
		storeProperty(type, name, descr, null, bounds);
	}

	public void registerWithTypes(Class<?> type, String name, String descr, Class<?> bounds, Class<?>... types) {
		registerFull(type, name, descr, null, bounds, types);
	}

	public static void setTable(Bounds[] table) {
		PropertyRegistry.table =table;
	}

	// Invokes every parameterless method declared by the runtime class, except itself.
	public void invokeInitializers() {
		for(Method m : getClass().getDeclaredMethods()) {
			// invoke is called with no arguments, so methods with parameters are skipped. A
			// failure is passed to Client.handleException and the loop moves on to the next
			// method.
			if(m.getParameterCount()!=0 || m.getName().equals("invokeInitializers"))continue;
			m.setAccessible(true);
			try {
				m.invoke(this);
			} catch (Exception e) {
				Client.handleException(e);
			}
		}
	}
	public boolean isActive() {
		return !Client.instance.isDisabled();
	}

	public void registerFull(Class<?> type, String name, String descr, Boolean flag, Class<?> bounds,Class<?>... types) {
		// compute creates the inner map on the first name seen for a class, and later names for
		// that class are added to the same map.
		fullProperties.compute(type, (key, p) -> {
			if (p == null) p = new HashMap<>();
			p.put(name,new PropertyInfo(descr,flag,bounds,types));
			return p;
		});
	}

	@Nullable
	public PropertyInfo findProperty(Class<?> type, String name) {
		Map<String, PropertyInfo> p = simpleProperties.get(type);
		// Returns null both when the class has no entries and when the name is absent for that
		// class.
		return (p==null)? null : p.getOrDefault(name, null);
	}

	public void registerBasic(Class<?> type, String name, String descr) {
		storeProperty(type, name, descr, null, null);
	}
	public PropertyRegistry() {
		this.fullProperties = new HashMap<>();
	}

	public void registerFlag(Class<?> type, String name, String descr, boolean flag) {
		registerFull(type, name, descr, flag, null);
	}

	public void registerDefault(Class<?> type, String name, String descr) {
		registerWithTypes(type, name, descr, null);
	}

	public void storeProperty(Class<?> type, String name, String descr, Boolean flag, Class<?> bounds) {
		simpleProperties.compute(type, (key, p) -> {
			if (p == null) p = new HashMap<>();
			p.put(name,new PropertyInfo(descr,flag,bounds));
			return p;
		});
	}

	public static Bounds[] getTable() {
		return table;
	}

	public void registerBoolean(Class<?> type, String name, String descr, boolean flag) {
		storeProperty(type, name, descr, flag, null);
	}

	@Nullable
	public PropertyInfo findFullProperty(Class<?> type, String name) {
		Map<String, PropertyInfo> p = fullProperties.get(type);
		return (p==null)? null : p.getOrDefault(name, null);
	}

	static {
		if(getTable()==null) setTable(new Bounds[3]);
	}
}
