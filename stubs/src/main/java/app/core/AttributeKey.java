package app.core;

/** Stands in for the game's keys of the data an entity may carry; each is a field of the entity. */
public enum AttributeKey {
    PLAYER_DATA("playerData");

    final String field;

    AttributeKey(String field) {
        this.field = field;
    }
}
