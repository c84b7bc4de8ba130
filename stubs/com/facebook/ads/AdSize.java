/* Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): a banner's size. */
package com.facebook.ads;

/**
 * Carries no dimensions, unlike the SDK's.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
