// Stand-in for the mobile ads SDK's full-screen ad callback: every event is a no-op unless
// overridden.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
