// Stand-in for the mobile ads SDK's initialization-complete listener (obfuscated name).
package c.b.b.a.a.w;

public interface c_2 {
    void a(b_2 initializationStatus);
}
