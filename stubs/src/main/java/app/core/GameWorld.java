package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

/**
 * Stand-in for the game's loaded world: blocks by position, the entities it holds, and the local
 * player (also one of its entities).
 */
public class GameWorld extends HostObject {
    public final Map<String, HostObject> blocks = new HashMap<>();
    public final List<HostObject> entities = new ArrayList<>();
    public final HostObject player = new HostObject.Living("player");
    private int nextId = 1;

    /**
     * The game's hooks: GameMain hands the client each entity that joins (declared before current,
     * which uses it), each entity hurt, and the player's target when it dies.
     */
    public static Consumer<Object> joined = entity -> { }, hurt = entity -> { }, targetDied = entity -> { };

    /** The world the game has loaded. */
    public static GameWorld current = new GameWorld();

    public GameWorld() {
        super("world");
        set(player, "health", 20.0);
        set(player, "maxHealth", 20.0);
        addEntity(player);
    }

    public HostObject addEntity(HostObject entity) {
        set(entity, "id", nextId++);
        set(entity, "world", this);
        entities.add(entity);
        joined.accept(entity);
        return entity;
    }

    /** The entity with this id (the player is 1, others count on). */
    public HostObject entity(int id) { return entities.stream().filter(e -> num(e, "id") == id).findFirst().orElseThrow(() -> new NoSuchElementException("no entity " + id)); }

    public HostObject blockAt(int x, int y, int z) { return blocks.get(x + "," + y + "," + z); }

    public void setBlock(int x, int y, int z, HostObject block) { blocks.put(x + "," + y + "," + z, block); }
}
