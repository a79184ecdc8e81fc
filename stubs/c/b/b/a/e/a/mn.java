// Stand-in for part of the mobile ads SDK (obfuscated name): holds the flag store d.
package c.b.b.a.e.a;

public class mn {
    public static final mn a = new mn();
    public final nr d = new nr();
}
