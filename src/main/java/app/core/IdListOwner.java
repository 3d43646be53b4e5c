package app.core;

/**
 * What an owned id list belongs to.
 */
interface IdListOwner {
}
