package app.core;

/**
 * One entry of a MaskConfig.
 */
public class ConfigEntry {
}
