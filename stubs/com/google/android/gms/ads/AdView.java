// Stand-in for the mobile ads SDK's banner view. No ad service is reached: loading a request
// shows a plain grey placeholder and reports onAdLoaded, on the main looper, to the listener set
// by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void loadAd(AdRequest request) {
        // Unlike the SDK's AdView, nothing is fetched, and onAdFailedToLoad is never called.
        post(() -> {
            setBackgroundColor(Color.LTGRAY);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
