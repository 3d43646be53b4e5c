/*
 * Exposes forty static factories, potion01 to potion40, each wrapping the same-numbered method of
 * the potions accessor in a new Potion; number n maps only to accessor method n.
 * SyntheticAccess.get() is called again on every call, so each result follows whatever accessor it
 * returns at that moment. Every call allocates a new wrapper, so two calls never give == results,
 * even for the same number.
 */
package app.core;

public class Potions extends ProxyBase {

    public static Potion potion01() { return new Potion(SyntheticAccess.get().potions.potion01()); }
    public static Potion potion02() { return new Potion(SyntheticAccess.get().potions.potion02()); }
    public static Potion potion03() { return new Potion(SyntheticAccess.get().potions.potion03()); }
    public static Potion potion04() { return new Potion(SyntheticAccess.get().potions.potion04()); }
    public static Potion potion05() {
        return new Potion(SyntheticAccess.get().potions.potion05());
    }

    public static Potion potion06() { return new Potion(SyntheticAccess.get().potions.potion06()); }
    public static Potion potion07() { return new Potion(SyntheticAccess.get().potions.potion07()); }
    public static Potion potion08() { return new Potion(SyntheticAccess.get().potions.potion08()); }
    public static Potion potion09() { return new Potion(SyntheticAccess.get().potions.potion09()); }
    public static Potion potion10() {
        return new Potion(SyntheticAccess.get().potions.potion10());
    }

    public static Potion potion11() { return new Potion(SyntheticAccess.get().potions.potion11()); }
    public static Potion potion12() { return new Potion(SyntheticAccess.get().potions.potion12()); }
    public static Potion potion13() { return new Potion(SyntheticAccess.get().potions.potion13()); }
    public static Potion potion14() { return new Potion(SyntheticAccess.get().potions.potion14()); }
    public static Potion potion15() {
        return new Potion(SyntheticAccess.get().potions.potion15());
    }

    public static Potion potion16() { return new Potion(SyntheticAccess.get().potions.potion16()); }
    public static Potion potion17() { return new Potion(SyntheticAccess.get().potions.potion17()); }
    public static Potion potion18() { return new Potion(SyntheticAccess.get().potions.potion18()); }
    public static Potion potion19() { return new Potion(SyntheticAccess.get().potions.potion19()); }
    public static Potion potion20() {
        return new Potion(SyntheticAccess.get().potions.potion20());
    }

    public static Potion potion21() { return new Potion(SyntheticAccess.get().potions.potion21()); }
    public static Potion potion22() { return new Potion(SyntheticAccess.get().potions.potion22()); }
    public static Potion potion23() { return new Potion(SyntheticAccess.get().potions.potion23()); }
    public static Potion potion24() { return new Potion(SyntheticAccess.get().potions.potion24()); }
    public static Potion potion25() {
        return new Potion(SyntheticAccess.get().potions.potion25());
    }

    public static Potion potion26() { return new Potion(SyntheticAccess.get().potions.potion26()); }
    public static Potion potion27() { return new Potion(SyntheticAccess.get().potions.potion27()); }
    public static Potion potion28() { return new Potion(SyntheticAccess.get().potions.potion28()); }
    public static Potion potion29() { return new Potion(SyntheticAccess.get().potions.potion29()); }
    public static Potion potion30() {
        return new Potion(SyntheticAccess.get().potions.potion30());
    }

    public static Potion potion31() { return new Potion(SyntheticAccess.get().potions.potion31()); }
    public static Potion potion32() { return new Potion(SyntheticAccess.get().potions.potion32()); }
    public static Potion potion33() { return new Potion(SyntheticAccess.get().potions.potion33()); }
    public static Potion potion34() { return new Potion(SyntheticAccess.get().potions.potion34()); }
    public static Potion potion35() {
        return new Potion(SyntheticAccess.get().potions.potion35());
    }

    public static Potion potion36() { return new Potion(SyntheticAccess.get().potions.potion36()); }
    public static Potion potion37() { return new Potion(SyntheticAccess.get().potions.potion37()); }
    public static Potion potion38() { return new Potion(SyntheticAccess.get().potions.potion38()); }
    public static Potion potion39() { return new Potion(SyntheticAccess.get().potions.potion39()); }
    public static Potion potion40() {
        return new Potion(SyntheticAccess.get().potions.potion40());
    }

    /**
     * Instances carry a handle, but nothing here uses it, since every factory is static and needs
     * no instance.
     */
    public Potions(Object handle) { super(handle); }
}
