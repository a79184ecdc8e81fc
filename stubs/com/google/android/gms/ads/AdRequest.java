// Stand-in for the mobile ads SDK's ad request, built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /**
     * Empty, unlike the SDK's Builder, which has build().
     */
    public static class Builder {
    }
}
