// Stand-in for part of the mobile ads SDK (obfuscated name): an ad request made from its
// configuration.
package c.b.b.a.e.a;

public class vp {
    public final up a;

    public vp(up configuration) {
        a = configuration;
    }
}
