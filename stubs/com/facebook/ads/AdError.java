/* Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): why a load failed. */
package com.facebook.ads;

/**
 * Lacks the SDK's error code and message.
 */
public class AdError {
    /** What every load gets: no ad network is reached, so no ad fills the request. */
    static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
