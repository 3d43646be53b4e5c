package app.core;

/**
 * What LedgerEntry lines belong to.
 */
public class Ledger {
}
