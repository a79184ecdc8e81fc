/*
 * Holds one purchasable upgrade with a unit price (multiplier) and an owned count. computeCount
 * turns a budget into an affordable quantity, and computeTotal turns a quantity back into its
 * cost.
 */
package app.clicker;

public class Upgrade {
    public String name;
    public String description;
    public float multiplier;
    public long count = 0;
    public int imageResource;
    public float computeTotal(long desired) { return desired * multiplier; }
    public void addCount(long n) { count = count + n; }
    /**
     * Rounds down: a budget of 10 at multiplier 3 gives 3.
     */
    public long computeCount(float budget) { return (long) (budget / multiplier); }

    public Upgrade(int imageResource, String name, String description, float multiplier, int initialCount) {
        this.imageResource = imageResource;
        this.name = name;
        this.description = description;
        this.multiplier = multiplier;
        this.count = initialCount;
    }
}
