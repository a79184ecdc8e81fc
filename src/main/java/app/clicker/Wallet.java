/*
 * Keeps the player's main and secondary balances and the upgrade price rate. Checked deductions do
 * nothing when funds are short; decrementBalance subtracts without any check.
 */
package app.clicker;

public class Wallet {
    public float balance = 0;
    public float secondaryBalance = 0;
    public long multiplier = 1;
    public int level = 0;

    public void addBalance(float amount) {
        balance = balance + amount;
    }

    public void deductBalanceIfAffordable(float amount) {
        if (balance >= amount) {
            balance -= amount;
        }
    }

    public void deductBalance(float amount) {
        if (balance >= amount) {
            balance -= amount;
        }
    }

    public void deductSecondary(float amount) {
        if (secondaryBalance >= amount) {
            secondaryBalance -= amount;
        }
    }

    public long getAffordableCount(float currentBalance) {
        float rate = getRate();
        return (long) (currentBalance / rate);
    }

    public void decrementBalance(float amount) {
        // No funds check here, so the balance can go below zero.
        balance = balance - amount;
    }

    public float getCostFor(long qty) {
        float rate = getRate();
        return rate * qty;
    }

    public float getRate() {
        // The unit price grows with the multiplier. A multiplier of 1 gives 200, so a balance of
        // 450 affords 2 units costing 400.
        return 100.0f + (100 * multiplier);
    }
}
