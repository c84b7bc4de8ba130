/* Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): an ad. */
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad.
 */
public interface Ad {
}
