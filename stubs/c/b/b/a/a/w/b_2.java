// Stand-in for the mobile ads SDK's initialization status (obfuscated name).
package c.b.b.a.a.w;

public interface b_2 {
}
