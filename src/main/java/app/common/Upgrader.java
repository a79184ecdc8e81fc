/*
 * The charging step shared by the product buy-max listeners; it never checks whether the balance
 * covers the cost, so callers compare the total with the balance first.
 */
package app.common;

import app.clicker.Upgrade;
import app.clicker.Wallet;

public final class Upgrader {
    /**
     * Takes from the wallet what computeCount(balance) units of the upgrade cost: a balance of 250
     * at price 100 takes 200. The caller adds the count.
     */
    public static void purchaseMax(Upgrade upgrade, float balance, Wallet wallet) {
        wallet.deductBalance(upgrade.computeTotal(upgrade.computeCount(balance)));
    }
}
