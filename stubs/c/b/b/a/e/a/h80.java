// Stand-in for part of the mobile ads SDK (obfuscated name): hands a loaded interstitial to the
// app's load callback.
package c.b.b.a.e.a;

public class h80 {
    private final c.b.b.a.a.c0.b_2 callback;

    public h80(c.b.b.a.a.c0.b_2 callback, d80 loader) {
        this.callback = callback;
    }

    public void a(c.b.b.a.a.c0.a_2 interstitial) {
        callback.b(interstitial);
    }
}
