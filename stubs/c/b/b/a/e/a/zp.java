// Stand-in for part of the mobile ads SDK (obfuscated name): an initialization status.
package c.b.b.a.e.a;

public class zp implements com.google.android.gms.ads.initialization.InitializationStatus {
    public zp(bq ads) {
    }
}
