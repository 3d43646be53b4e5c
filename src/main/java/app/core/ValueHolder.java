/*
 * Mutable box holding one value plus a present flag. setValue sets both, clear drops only the
 * flag, and the short-named methods are aliases. The static buffer is independent of any holder.
 */
package app.core;

public class ValueHolder<T> {

	private T value;
	private boolean present = false;
	private static int[] buffer;
	
	static {
		// Runs once at class load and installs a five-element array only if no buffer is set yet.
		if (getBuffer() == null) setBuffer(new int[5]);
		}
	
	public static void setBuffer(int[] arg) {
		buffer = arg;
		}
	
	public static int[] getBuffer() {
		return buffer;
		}

	public boolean isPresent() {
		return present;
		}

	public T getValue() {
		return value;
		}

	public void setValue(T value) {
		this.value = value;
		present = true;
		}

	public void clear() {
		// The old value stays in place, so getValue still returns it after clear.
		present = false;
		}

	public boolean isSet() {
		return isPresent();
		}

	public T get() {
		return getValue();
		}

	public void set(T value) {
		setValue(value);
		}

	public void reset() {
		clear();
		}
	
	}
