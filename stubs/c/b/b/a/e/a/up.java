// Stand-in for part of the mobile ads SDK (obfuscated name): the request configuration; d lists
// test devices.
package c.b.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class up {
    public final List<String> d = new ArrayList<>();
}
