package app.core;

/**
 * Stand-in for the game's call that a projectile hook can take over (its member name is the
 * game's): u(payload) runs it on its object with the payload, which the stand-in reports.
 */
public class Call {
    private final Object target;

    public Call(Object target) {
        this.target = target;
    }

    public void u(Payload payload) {
        System.out.println("game: call on " + target + " runs with payload " + payload.raw());
    }
}
