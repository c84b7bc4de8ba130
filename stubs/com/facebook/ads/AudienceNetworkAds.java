/* Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): its start-up. */
package com.facebook.ads;

import android.content.Context;

/**
 * initialize ignores its context.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
        // Nothing to start: no ad network is reached.
    }
}
