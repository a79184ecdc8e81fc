// Stand-in for the mobile ads SDK's load error, handed to AdListener.onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError extends c.b.b.a.a.l {
    public LoadAdError(String message) {
        super(message);
    }
}
