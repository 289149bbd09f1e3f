/*
 * Enumerates the four ad formats: banner, interstitial, rewarded and native.
 */
package unnamed;

public enum AdFormat {

    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE

}
