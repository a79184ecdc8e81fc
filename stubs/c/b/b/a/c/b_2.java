// Stand-in for the mobile ads SDK's object wrapper (obfuscated name): holds one value.
package c.b.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T value) {
        a = value;
    }
}
