package app.core;

/**
 * Stand-in for the game's calls (their names are the game's) on the object a Builder wraps: j takes
 * it with an entity and a depth into a new object, M gives the finished object.
 */
public class BuilderOps {
    public static Object j(Object handle, Object entity, float depth) {
        HostObject step = new HostObject("step");
        step.fields.put("from", handle);
        step.fields.put("entity", entity);
        step.fields.put("depth", depth);
        return step;
    }

    public static Object M(Object handle) {
        return handle;
    }
}
