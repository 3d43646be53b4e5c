package app.core;

import java.util.List;
import java.util.Locale;

/**
 * How a filter's values match a name: the whole name or a part of it, with or without case.
 */
public class ItemSettings {
    private boolean exact;
    private boolean ignoreCase = true;

    /**
     * True when any of the values matches the name.
     */
    public boolean matches(String name, List<String> values) {
        String subject = ignoreCase ? name.toLowerCase(Locale.ROOT) : name;
        for (String value : values) {
            String v = ignoreCase ? value.toLowerCase(Locale.ROOT) : value;
            if (exact ? subject.equals(v) : subject.contains(v)) {
                return true;
            }
        }
        return false;
    }
}
