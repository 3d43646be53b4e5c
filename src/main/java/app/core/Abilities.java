/*
 * Wraps an abilities handle with flag getters and setters that go through
 * SyntheticAccess.get().abilities. Each setter picks a path by game version. When
 * MC_1_21_6.isAtLeast() holds, it calls rebuild with every current flag read from the old handle,
 * replacing only the one being set. Otherwise it changes the handle in place. rebuild swaps this
 * wrapper's handle for the copy and registers a separate wrapper around that copy with the game's
 * ability hub.
 */
package app.core;

public class Abilities extends ProxyBase {

    public void setMayFly(boolean mayFly) {

        if (GameVersionEnum.MC_1_21_6.isAtLeast()) {
            // The arguments are read left to right from the old handle before rebuild replaces it,
            // so the six untouched flags carry over; e.g. setMayFly(true) on a state that is
            // flying and sneaking keeps both of those true.
            rebuild(mayFly, isFlying(), isSprinting(), isSwimming(), isInvulnerable(), isSneaking(), isEnabled());
            return;
        }
        SyntheticAccess.get().abilities.setMayFly(handle, mayFly);
    }

    public boolean isEnabled() { return SyntheticAccess.get().abilities.isEnabled(handle); }

    // Newer versions replace the abilities object instead of mutating it.
    private void rebuild(boolean mayFly, boolean flying, boolean sprinting, boolean swimming,
            boolean invulnerable, boolean sneaking, boolean enabled) {
        Abilities fresh = new Abilities(SyntheticAccess.get().abilities.copyAbilities(mayFly, flying, sprinting, swimming,
                invulnerable, sneaking, enabled));
        handle = fresh.raw();

        Game.instance().getAbilityHub().register(fresh);
    }

    public boolean isSwimming() { return SyntheticAccess.get().abilities.isSwimming(handle); }

    public void setSneaking(boolean value) {
        if (GameVersionEnum.MC_1_21_6.isAtLeast()) {
            rebuild(isMayFly(), isFlying(), isSprinting(), isSwimming(), isInvulnerable(), value, isEnabled());
            return;
        }
        SyntheticAccess.get().abilities.setSneaking(handle, value);
    }

    public void setFlying(boolean flying) {

        if (GameVersionEnum.MC_1_21_6.isAtLeast()) {
            rebuild(isMayFly(), flying, isSprinting(), isSwimming(), isInvulnerable(), isSneaking(), isEnabled());
            return;
        }
        SyntheticAccess.get().abilities.setFlying(handle, flying);
    }

    public boolean isSneaking() { return SyntheticAccess.get().abilities.isSneaking(handle); }

    public boolean isInvulnerable() { return SyntheticAccess.get().abilities.isInvulnerable(handle); }

    public boolean isFlying() { return SyntheticAccess.get().abilities.isFlying(handle); }
    public boolean isMayFly() { return SyntheticAccess.get().abilities.isMayFly(handle); }
    public boolean isSprinting() { return SyntheticAccess.get().abilities.isSprinting(handle); }


    public Abilities(Object handle) { super(handle); }
}
