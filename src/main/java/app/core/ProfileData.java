package app.core;

/**
 * The data of a member's profile that a SessionState is made of.
 */
public class ProfileData {
}
