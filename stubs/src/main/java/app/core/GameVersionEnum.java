package app.core;

/** Stand-in: the game versions the client tells apart, each with its GameVersion number. */
public enum GameVersionEnum {
    MC_1_12_2(23), MC_1_16_5(35), MC_1_20_6(50), MC_1_21_0(51), MC_1_21_4(53), MC_1_21_6(54), MC_1_21_10(56),
    MC_1_21_11(57);

    final int number;

    GameVersionEnum(int number) { this.number = number; }

    public boolean isAtLeast() { return GameVersion.current() >= number; }
    public boolean isSupported() { return isAtLeast(); }
    public boolean isActive() { return isExactly(); }
    public boolean isNewerThan() { return GameVersion.current() > number; }
    public boolean isExactly() { return GameVersion.current() == number; }
    public boolean isCurrent() { return isExactly(); }
}
