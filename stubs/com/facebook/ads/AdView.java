/*
 * Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): a banner view.
 * It reaches no network and stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Ignores its placement ID and size, unlike the SDK's banner.
 */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        // No ad network is reached: the banner stays empty.
    }

    public void destroy() {
    }
}
