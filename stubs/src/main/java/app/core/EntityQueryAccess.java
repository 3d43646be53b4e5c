package app.core;

/**
 * Stand-in for the game's EntityQueryAccess: handle = a world; finds its entities by id or by entity.
 * handle = a potion item kind: the effects in the tag ("info") of the stack given as key.
 */
public class EntityQueryAccess {
    public static java.util.List getEntities(Object access, Object h, Object key) { if (h instanceof HostObject.PotionItem) return HostObject.list(HostObject.get(key, "info"), "effects"); java.util.List<Object> out = new java.util.ArrayList<>(); for (HostObject e : ((GameWorld) h).entities) { if (e == key || key.equals(e.fields.get("id"))) out.add(e); } return out; }
    public static String getEntityName(Object access, Object h, Object entity) { return (String) HostObject.get(entity, "name"); }
    public static Object getEntityNameComponent(Object access, Object h, Object entity) { return HostObject.get(entity, "name"); }
}
