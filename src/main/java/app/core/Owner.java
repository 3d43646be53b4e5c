package app.core;

/**
 * What a SettingBinding's stored value belongs to.
 */
public interface Owner {
}
