// Stand-in for the mobile ads SDK's interstitial load callback (obfuscated name): a on failure,
// b with the loaded interstitial.
package c.b.b.a.a.c0;

public abstract class b_2 {
    public abstract void a(c.b.b.a.a.l loadAdError);

    public abstract void b(Object ad);
}
