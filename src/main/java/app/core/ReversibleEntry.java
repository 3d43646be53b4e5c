package app.core;

// A LedgerEntry that keeps its amount so negate() can apply and reverse it.
public class ReversibleEntry extends LedgerEntry {
    private long amount;

    public ReversibleEntry withLabel(String label) {
        setLabel(label);
        return this;
    }

    /**
     * The cast throws ClassCastException if the inherited value is not a TextValue.
     */
    public ReversibleEntry withText(String text) {
        ((TextValue) super.getValue()).setText(text);
        return this;
    }

    public void setAmount(long amt) {
        this.amount = amt;
    }

    /**
     * Order matters: the amount is added before the sign flip, so the flip covers it too.
     */
    public ReversibleEntry negate() {
        addToBalance(amount);
        setBalance(-getBalance());
        return this;
    }
    
    public ReversibleEntry(Ledger wt, String amt, String ts, long am) {
        super(wt, amt, new TextValue(ts), 0.0, 0.0, am);
        this.amount = am;
    }
}
