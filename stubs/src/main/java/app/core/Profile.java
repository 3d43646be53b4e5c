package app.core;

/**
 * Stands in for the game's profile of a player (its account name and id), carried by PlayerContext.
 */
public class Profile {
}
