package app.core;

import java.util.Arrays;
import java.util.StringJoiner;

/**
 * Stands in for the game where it calls the client's hooks: it makes the call and prints what the
 * client gave back. Scenario directives (through GameScenario.apply; "at T ..." plays one on tick T):
 * <pre>
 *   projectile ID       the entity with this id is in flight: ProjectileHit.call
 *   overlay X Y Z       the block at X Y Z is drawn: the four block overlay events, each with its box
 *   keyhook CODE SCAN   the OS key hook sees key CODE (scan code SCAN): the key filter the client
 *                       handed the game (CodeFilter), the codes it dispatched, the game key marked down
 *   gate F              a frame asks VersionGate with F (blocks back)
 * </pre>
 */
public class HookScenario {

    public static boolean apply(String[] w) {
        switch (w[0]) {
            case "projectile" -> {
                HostObject entity = GameWorld.current.entity(Integer.parseInt(w[1]));
                ProjectileHit.call(entity, entity, null, null, 0);
                System.out.println("projectile " + w[1] + " in flight: ProjectileHit.call, Projectile listeners "
                        + (Projectile.getEventListeners().isBusy() ? "busy" : "none"));
            }
            case "overlay" -> {
                Object block = Game.get().createOcclusion(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])).raw();
                StringJoiner out = new StringJoiner("; ", "block (" + w[1] + ", " + w[2] + ", " + w[3] + ") drawn: ", "");
                for (BlockOverlayEvent event : new BlockOverlayEvent[] {new BlockOverlayEvent(block), new LightOverlayEvent(block),
                        new SelectionOverlayEvent(block), new TintOverlayEvent(block)}) {
                    // The game readies its tessellator for the block before the event.
                    event.getTessellator().flush();
                    boolean canceled = event.fire();
                    out.add(event.getClass().getSimpleName() + " box " + Arrays.toString((int[]) HostObject.get(event.getTessellator().raw(), "bounds"))
                            + (canceled ? ", canceled" : ""));
                }
                System.out.println(out);
            }
            case "keyhook" -> {
                int before = KeyDispatcher.dispatched.size();
                boolean pressed = Game.get().keyFilter.matches(Long.parseLong(w[1]), Long.parseLong(w[2]));
                int key = KeyMapper.mapKey(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
                System.out.println("key hook " + w[1] + ": matches " + pressed + ", dispatched " + KeyDispatcher.dispatched.subList(before, KeyDispatcher.dispatched.size())
                        + ", game key " + key + (Input.isKeyDown(key) ? " down" : " up"));
            }
            case "gate" -> System.out.println("version gate (" + w[1] + " blocks back): enabled " + VersionGate.isEnabledDefault(Float.parseFloat(w[1])));
            default -> {
                return false;
            }
        }
        return true;
    }
}
