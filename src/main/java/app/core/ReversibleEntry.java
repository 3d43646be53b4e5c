/*
 * Wraps a ledger entry with fluent setters that return the same instance, and keeps its own copy
 * of an amount that negate() folds into the balance before inverting it.
 */
package app.core;

// A LedgerEntry that keeps its amount so negate() can apply and reverse it.
public class ReversibleEntry extends LedgerEntry {
    private long amount;

    public ReversibleEntry withLabel(String label) {
        setLabel(label);
        return this;
    }

    public ReversibleEntry withText(String text) {
        ((TextValue) super.getValue()).setText(text);
        return this;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public ReversibleEntry negate() {
        // Order matters: the amount goes in first, so the sign flip covers it too; with balance 10
        // and amount 5, addToBalance then the flip gives -(10 + 5) = -15 if the amount is added.
        addToBalance(amount);
        setBalance(-getBalance());
        return this;
    }
    
    public ReversibleEntry(Ledger ledger, String label, String text, long amount) {
        super(ledger, label, new TextValue(text), 0.0, 0.0, amount);
        this.amount = amount;
    }
}
