// Stand-in for the mobile ads SDK's load error (obfuscated name); b is its message.
package c.b.b.a.a;

public class l {
    public final String b;

    public l(String message) {
        b = message;
    }
}
