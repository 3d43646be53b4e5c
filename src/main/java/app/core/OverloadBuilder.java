package app.core;

import java.util.HashMap;
import java.util.Map;

public class OverloadBuilder extends CriteriaBuilder<OverloadBuilder, OverloadSettings> {

    private Class<?>[] defaultParameterTypes;
    private final Map<ConditionMatcher, Class[]> overloads = new HashMap<>();
    private boolean strict;

    @Override
    public OverloadSettings build() {
        // When the criteria match, no settings are built and null is returned.
        if (this.matches()) {
            return null;
        }
        return OverloadSettings.from(this);
    }

    public OverloadBuilder addOverload(ConditionMatcher condition, Class ... parameterTypes) {
        this.overloads.put(condition, parameterTypes);
        return this;
    }

    public OverloadBuilder setStrict(boolean strict) {
        this.strict = strict;
        return this;
    }

    public Class<?>[] findParameterTypes() {
        if (!this.overloads.isEmpty()) {
            // HashMap iteration order is unspecified, so if several conditions match, which
            // parameter types are returned is not defined.
            for (Map.Entry<ConditionMatcher, Class[]> entry : this.overloads.entrySet()) {
                if (!entry.getKey().matches()) continue;
                return entry.getValue();
            }
        }
        // Reached when no overload matches, and null if no default was set.
        return this.defaultParameterTypes;
    }

    public OverloadBuilder setDefaultParameterTypes(Class<?>[] parameterTypes) {
        this.defaultParameterTypes = parameterTypes;
        return this;
    }

    public boolean isStrict() {
        return this.strict;
    }
}
