package app.core;

/** Stand-in for the game's raycast collision modes (UL: blocks by their collision shape). */
public enum Extension {
    UL
}
