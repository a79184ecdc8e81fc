// Stand-in for part of the mobile ads SDK (obfuscated name): a feature flag with its value.
package c.b.b.a.e.a;

public class fr<T> {
    public final T a;

    public fr(T value) {
        a = value;
    }
}
