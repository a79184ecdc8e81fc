// Stand-in for part of the mobile ads SDK (obfuscated name): the mediation adapter creator.
package c.b.b.a.e.a;

public class o10 {
}
