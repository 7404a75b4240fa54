// Stand-in for the BuzzBanner ad library (not served): asked before ads are requested.
package com.zenvitec.buzzbanner;

public interface BuzzBannerAgeVerifier {
    /** True when the current user must not get ads (a child under the families policy). */
    boolean isRestricted();
}
