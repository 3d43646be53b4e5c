package app.core;

/**
 * What an OverloadBuilder builds: the parameter types its conditions chose and whether they are
 * matched strictly.
 */
public class OverloadSettings {
    private final Class<?>[] parameterTypes;
    private final boolean strict;

    private OverloadSettings(Class<?>[] parameterTypes, boolean strict) {
        this.parameterTypes = parameterTypes;
        this.strict = strict;
    }

    public static OverloadSettings from(OverloadBuilder builder) {
        return new OverloadSettings(builder.findParameterTypes(), builder.isStrict());
    }
}
