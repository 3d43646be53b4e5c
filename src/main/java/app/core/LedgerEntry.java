/*
 * One ledger line. Label and balance can change after construction, while the ledger, the value
 * and both amounts stay fixed.
 */
package app.core;

/**
 * One line of a Ledger: its label, its text value, two amounts and a running balance.
 */
public class LedgerEntry {
    private final Ledger ledger;
    private String label;
    private final Object value;
    private final double first;
    private final double second;
    private long balance;

    public LedgerEntry(Ledger ledger, String label, Object value, double first, double second, long balance) {
        this.ledger = ledger;
        this.label = label;
        this.value = value;
        this.first = first;
        this.second = second;
        this.balance = balance;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Object getValue() {
        return value;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    /**
     * Uses long arithmetic: a balance of 100 with addToBalance(-30) gives 70, and overflow wraps
     * around without an error.
     */
    public void addToBalance(long amount) {
        balance += amount;
    }
}
