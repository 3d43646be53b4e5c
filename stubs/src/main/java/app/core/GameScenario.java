package app.core;

import java.util.List;
import java.util.StringJoiner;

/**
 * Stands in for the game's world as the scenario file describes it. GameMain passes every directive
 * it does not know to apply() and calls tick() on every tick. World directives:
 * <pre>
 *   player X Y Z              the local player's position
 *   motion MX MY MZ [ID]      its motion (blocks per tick), or that of the entity with this id
 *   rotation YAW PITCH        its rotation
 *   health H                  its health
 *   ground true|false         whether it stands on the ground
 *   liquid true|false         whether it is in water or lava
 *   effect ID AMPLIFIER TICKS a potion effect on it
 *   ability NAME true|false   an ability flag (mayFly, flying, sneaking, ...)
 *   item SLOT ID COUNT        an item stack in its inventory slot (0-8 the hotbar)
 *   select SLOT               the held hotbar slot
 *   entity KIND X Y Z HEALTH [NAME]  another entity of the world
 *   potion X Y Z EFFECT AMPLIFIER  a thrown splash potion (item 438) of one effect (6: instant health)
 *   remove ID                 the entity with this id leaves the world (a thrown potion lands)
 *   hurt ID AMOUNT            the entity with this id loses AMOUNT health
 *   kill ID                   the player's target, the entity with this id, dies
 *   block X Y Z KIND [ID [META]]  a block of the world (id: air 0, others 1 unless given)
 *   input FORWARD STRAFE      the movement keys held (-1, 0 or 1 each)
 *   predict N                 prints where the client's simulated copy of the player (PlayerController) stands after N steps with the keys held
 *   gui NAME|none             the game's screen that is open (none: the world alone)
 *   invisible ID              the entity with this id (the player is 1, others count on) turns invisible
 * </pre>
 */
public class GameScenario {
    private static int tick;

    public static void apply(String[] w) {
        GameWorld world = GameWorld.current;
        HostObject player = world.player;
        switch (w[0]) {
            case "player" -> setXyz(player, "", w, 1);
            case "motion" -> setXyz(w.length > 4 ? world.entity(Integer.parseInt(w[4])) : player, "motion", w, 1);
            case "rotation" -> {
                HostObject.set(player, "yaw", Double.parseDouble(w[1]));
                HostObject.set(player, "pitch", Double.parseDouble(w[2]));
            }
            case "health" -> HostObject.set(player, "health", Double.parseDouble(w[1]));
            case "ground" -> HostObject.set(player, "onGround", Boolean.parseBoolean(w[1]));
            case "liquid" -> HostObject.set(player, "inLiquid", Boolean.parseBoolean(w[1]));
            case "effect" -> {
                HostObject effect = new HostObject("effect");
                effect.fields.put("id", Integer.parseInt(w[1]));
                effect.fields.put("amplifier", Integer.parseInt(w[2]));
                effect.fields.put("duration", Integer.parseInt(w[3]));
                HostObject.list(player, "effects").add(effect);
            }
            case "ability" -> HostObject.set(HostObject.child(player, "abilities"), w[1], Boolean.parseBoolean(w[2]));
            case "item" -> {
                HostObject stack = (HostObject) slots(player).get(Integer.parseInt(w[1]));
                stack.fields.put("item", PositionAccess.itemById(SyntheticAccess.get().positions, Integer.parseInt(w[2])));
                stack.fields.put("count", Integer.parseInt(w[3]));
            }
            case "select" -> HostObject.set(HostObject.child(player, "inventory"), "selected", Integer.parseInt(w[1]));
            case "entity" -> {
                HostObject entity = new HostObject.Living(w[1]);
                setXyz(entity, "", w, 2);
                for (String axis : new String[] {"X", "Y", "Z"}) entity.fields.put("last" + axis, entity.fields.get(axis.toLowerCase()));
                entity.fields.put("health", Double.parseDouble(w[5]));
                if (w.length > 6) entity.fields.put("name", w[6]);
                world.addEntity(entity);
            }
            case "potion" -> {
                // Its tag holds the effect as the bridge reads effects: the potion under "item", the amplifier under "damage".
                HostObject effect = new HostObject("effect");
                effect.fields.put("item", SyntheticAccess.get().potions.all.get(Integer.parseInt(w[4]) - 1));
                effect.fields.put("damage", Integer.parseInt(w[5]));
                HostObject stack = new HostObject("stack");
                stack.fields.put("item", PositionAccess.itemById(SyntheticAccess.get().positions, 438));
                stack.fields.put("flags", 16384);
                HostObject.list(HostObject.child(stack, "info"), "effects").add(effect);
                HostObject potion = new HostObject.ThrownPotion("potion");
                setXyz(potion, "", w, 1);
                potion.fields.put("stack", stack);
                world.addEntity(potion);
            }
            case "remove" -> world.entities.removeIf(e -> HostObject.num(e, "id") == Integer.parseInt(w[1]));
            case "hurt", "kill" -> world.entities.stream().filter(e -> HostObject.num(e, "id") == Integer.parseInt(w[1])).toList().forEach(e -> {
                e.fields.put("health", w[0].equals("kill") ? 0.0 : HostObject.num(e, "health") - Double.parseDouble(w[2]));
                (w[0].equals("kill") ? GameWorld.targetDied : GameWorld.hurt).accept(e);
            });
            case "gui" -> Game.get().screen = w[1].equals("none") ? null : new GameScreen(w[1]);
            case "invisible" -> world.entities.stream().filter(e -> HostObject.num(e, "id") == Integer.parseInt(w[1]))
                    .forEach(e -> e.fields.put("invisible", true));
            case "input" -> {
                // Movement keys held: forward and sideways, each -1, 0 or 1.
                HostObject.set(player, "max", Float.parseFloat(w[1]));
                HostObject.set(player, "value", Float.parseFloat(w[2]));
                HostObject.set(HostObject.child(player, "attributeHandle"), "forward", Double.parseDouble(w[1]));
                HostObject.set(HostObject.child(player, "attributeHandle"), "strafe", Double.parseDouble(w[2]));
            }
            case "predict" -> {
                PlayerInput keys = new PlayerInput();
                double forward = HostObject.num(HostObject.child(player, "attributeHandle"), "forward"), strafe = HostObject.num(HostObject.child(player, "attributeHandle"), "strafe");
                keys.forward = forward > 0; keys.backward = forward < 0; keys.left = strafe > 0; keys.right = strafe < 0;
                PlayerController controller = new PlayerController(Game.getPlayer(), Game.getPlayer(), Game.getWorld(), keys);
                controller.applyInput();
                for (int i = 0; i < Integer.parseInt(w[1]); i++) controller.updateState(false);
                Vec3 at = controller.getCopyPosition();
                System.out.println("predict: after " + w[1] + " steps the player's copy stands at " + xyz(at.getX(), at.getY(), at.getZ()) + ", the player at " + xyz(HostObject.num(player, "x"), HostObject.num(player, "y"), HostObject.num(player, "z")));
            }
            case "block" -> {
                HostObject block = new HostObject(w[4]);
                if (w.length > 5) block.fields.put("blockId", Integer.parseInt(w[5]));
                if (w.length > 6) block.fields.put("meta", Integer.parseInt(w[6]));
                world.setBlock(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), block);
            }
            default -> {
                if (!WorldFrame.apply(w) && !ServiceScenario.apply(w) && !ShapeScenario.apply(w) && !SettingsScenario.apply(w) && !HookScenario.apply(w)) System.out.println("scenario: unknown directive " + String.join(" ", w));
            }
        }
    }

    /** One game tick: every entity (the player among them) moves by its motion and ages; then prints the world as the client reads it. */
    public static void tick() {
        for (HostObject e : GameWorld.current.entities) {
            for (String axis : new String[] {"X", "Y", "Z"}) {
                double at = HostObject.num(e, axis.toLowerCase());
                HostObject.set(e, "last" + axis, at);
                HostObject.set(e, axis.toLowerCase(), at + HostObject.num(e, "motion" + axis));
            }
            e.fields.put("age", (int) HostObject.num(e, "age") + 1);
        }
        tick++;
        Game.getCameraAttributes().refresh();
        FloatAttributeHolder p = Game.getPlayer();
        StringJoiner entities = new StringJoiner(", ");
        for (Object raw : Game.getWorld().getItems()) {
            EntityWrapper e = new EntityWrapper(raw);
            float estimate = ProximityTracker.INSTANCE.getHealth(new PlayerAttributes(raw));
            entities.add(e.getKind() + "#" + e.getId() + " at " + xyz(e.getX(), e.getY(), e.getZ()) + " health " + e.getHealth()
                    + (estimate != e.getHealth() ? " (client's estimate " + estimate + ")" : ""));
        }
        System.out.println("tick " + tick + " world: player at " + xyz(p.getX(), p.getY(), p.getZ()) + " motion "
                + xyz(p.getMotionX(), p.getMotionY(), p.getMotionZ()) + " health " + p.getHealth() + "; entities: " + entities);
    }

    private static String xyz(double x, double y, double z) {
        return String.format("(%.2f, %.2f, %.2f)", x, y, z);
    }

    private static void setXyz(HostObject o, String prefix, String[] w, int first) {
        String[] axes = prefix.isEmpty() ? new String[] {"x", "y", "z"} : new String[] {prefix + "X", prefix + "Y", prefix + "Z"};
        for (int i = 0; i < 3; i++) {
            o.fields.put(axes[i], Double.parseDouble(w[first + i]));
        }
    }

    /** The player's 36 inventory slots, each holding a stack (empty: count 0). */
    private static List<Object> slots(HostObject player) {
        List<Object> slots = HostObject.list(HostObject.child(player, "inventory"), "slots");
        while (slots.size() < 36) {
            HostObject stack = new HostObject("stack");
            stack.fields.put("count", 0);
            slots.add(stack);
        }
        return slots;
    }
}
