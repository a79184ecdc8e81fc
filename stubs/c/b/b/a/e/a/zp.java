// Stand-in for part of the mobile ads SDK (obfuscated name): an initialization status.
package c.b.b.a.e.a;

public class zp implements c.b.b.a.a.w.b_2 {
    public zp(bq ads) {
    }
}
