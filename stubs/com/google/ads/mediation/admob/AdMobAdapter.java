// Stand-in for Google Mobile Ads' AdMob mediation adapter class (not served): only its class is used, as the key of an extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
